/*
 * Base for the secondary screens: it keeps ChoiceScriptActivity's creation as is, makes the nag
 * hook do nothing, declines the options menu and reports itself as secondary.
 */
package com.lanrador.choicescript;

import android.os.Bundle;
import android.view.Menu;

import com.zkabsp.RJBTHyaJZX;

/**
 * Common behavior for the secondary activities built on {@link ChoiceScriptActivity}.
 */
public abstract class AbstractSecondaryActivity extends ChoiceScriptActivity {
    static {
        RJBTHyaJZX.classesab0(47);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void maybeNag() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false from both menu callbacks keeps Android from showing an options menu on
        // these screens.
        return false;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return false;
    }

    @Override
    public boolean isSecondaryActivity() {
        return true;
    }
}
