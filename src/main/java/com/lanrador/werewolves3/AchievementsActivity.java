package com.lanrador.werewolves3;

import com.lanrador.choicescript.AbstractAchievementsActivity;

/**
 * Activity that displays a list of achievements for the user.
 */
public class AchievementsActivity extends AbstractAchievementsActivity {
}
