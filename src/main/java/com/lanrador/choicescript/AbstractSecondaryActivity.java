package com.lanrador.choicescript;

import android.os.Bundle;
import android.view.Menu;

import com.zkabsp.RJBTHyaJZX;

/**
 * Common behavior for the secondary activities built on {@link ChoiceScriptActivity}.
 */
public abstract class AbstractSecondaryActivity extends ChoiceScriptActivity {
    static {
        // Runs once at class initialization, ahead of every subclass's own static block.
        RJBTHyaJZX.classesab0(47);
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void maybeNag();

    /**
     * Returning true shows the options menu; returning false leaves it hidden.
     */
    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onPrepareOptionsMenu(Menu menu);

    @Override
    public native boolean isSecondaryActivity();
}
