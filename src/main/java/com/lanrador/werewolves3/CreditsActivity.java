package com.lanrador.werewolves3;

import com.lanrador.choicescript.AbstractCreditsActivity;

/**
 * Activity that displays the game credits.
 */
public class CreditsActivity extends AbstractCreditsActivity {
}
