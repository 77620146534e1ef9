/*
 * Selects the credits screen for the page this activity loads.
 */
package com.lanrador.choicescript;

/**
 * @see #getQueryString()
 */
public abstract class AbstractCreditsActivity extends AbstractSecondaryActivity {
    @Override
    public QueryString getQueryString() {
        return QueryString.CREDITS;
    }
}
