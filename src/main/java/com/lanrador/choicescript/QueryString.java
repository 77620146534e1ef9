package com.lanrador.choicescript;

/**
 * The screen that the game page opens on, named in its URL's query.
 */
public enum QueryString {
    MAIN, ACHIEVEMENTS, STATS, UPGRADE, LOGIN, CREDITS
}
