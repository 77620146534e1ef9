package com.lanrador.choicescript;

import android.webkit.JavascriptInterface;

import com.zkabsp.RJBTHyaJZX;

public class UrlSupportDetector {
    private final ChoiceScriptActivity choiceScriptActivity;

    static {
        RJBTHyaJZX.classesab0(25);
    }

    UrlSupportDetector(ChoiceScriptActivity choiceScriptActivity) {
        this.choiceScriptActivity = choiceScriptActivity;
    }

    /**
     * Callable from page script; runs on the WebView bridge thread, not the main thread.
     */
    @JavascriptInterface
    public native boolean isSupported(String url);
}
