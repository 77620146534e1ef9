/*
 * Chrome client for the game's WebView that sends page console output to the Android log and shows
 * JavaScript alert and confirm calls as native dialogs. Each dialog button gets its own listener
 * object that holds the JsResult and settles it when tapped.
 */
package com.lanrador.choicescript;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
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

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Log.i(choiceScriptActivity.LOG_TAG, consoleMessage.message() + " (" + consoleMessage.sourceId() + ":"
                + consoleMessage.lineNumber() + ")");
        // Returning true tells WebView that the message was handled here.
        return true;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        new AlertDialog.Builder(ctx)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new AlertWebChromeClient$1(this, result))
                .show();
        // Returning true tells WebView that this client shows the dialog; the page script stays
        // blocked until a button listener settles the result.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        new AlertDialog.Builder(ctx)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new AlertWebChromeClient$2(this, result))
                .setNegativeButton(android.R.string.cancel, new AlertWebChromeClient$3(this, result))
                .show();
        return true;
    }
}
