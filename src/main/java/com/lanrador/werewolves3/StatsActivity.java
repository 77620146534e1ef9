package com.lanrador.werewolves3;

import com.lanrador.choicescript.AbstractStatsActivity;

/**
 * Activity that displays statistics on the user.
 */
public class StatsActivity extends AbstractStatsActivity {
}
