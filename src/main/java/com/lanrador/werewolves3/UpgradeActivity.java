package com.lanrador.werewolves3;

import com.lanrador.choicescript.AbstractUpgradeActivity;

/**
 * Activity that displays the available upgrades.
 */
public class UpgradeActivity extends AbstractUpgradeActivity {
}
