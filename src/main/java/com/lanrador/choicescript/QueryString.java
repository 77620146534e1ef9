package com.lanrador.choicescript;

/**
 * The screen that the game page opens on, named in the query of its URL.
 */
public enum QueryString {
    MAIN, ACHIEVEMENTS, STATS, UPGRADE, LOGIN, CREDITS
}
