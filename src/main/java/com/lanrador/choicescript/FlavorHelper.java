/*
 * Exposes to the page, through isAmazon, the build-flavour flag fixed at construction.
 */
package com.lanrador.choicescript;

import android.webkit.JavascriptInterface;

import com.zkabsp.RJBTHyaJZX;

public class FlavorHelper {
    private final boolean isAmazon;

    static {
        RJBTHyaJZX.classesab0(32);
    }

    public FlavorHelper(boolean isAmazon) {
        this.isAmazon = isAmazon;
    }

    @JavascriptInterface
    public boolean isAmazon() {
        return isAmazon;
    }
}
