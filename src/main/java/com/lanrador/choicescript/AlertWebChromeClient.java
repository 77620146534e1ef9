package com.lanrador.choicescript;

import android.content.Context;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zkabsp.RJBTHyaJZX;

class AlertWebChromeClient extends WebChromeClient {
    private final ChoiceScriptActivity choiceScriptActivity;
    Context ctx;

    static {
        RJBTHyaJZX.classesab0(57);
    }

    AlertWebChromeClient(ChoiceScriptActivity choiceScriptActivity, Context context) {
        this.choiceScriptActivity = choiceScriptActivity;
        ctx = context;
    }

    /**
     * Returning true stops WebView from logging the message itself.
     */
    @Override
    public native boolean onConsoleMessage(ConsoleMessage consoleMessage);

    /**
     * Returning true means the dialog is handled here, and the page's script stays blocked until
     * the JsResult is confirmed or cancelled.
     */
    @Override
    public native boolean onJsAlert(WebView view, String url, String message, final JsResult result);

    @Override
    public native boolean onJsConfirm(WebView view, String url, String message, final JsResult result);
}
