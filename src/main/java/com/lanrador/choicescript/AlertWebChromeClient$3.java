/*
 * Click listener for the Cancel button of a JavaScript confirm dialog. It cancels the stored
 * JsResult, so the page's confirm() call returns false.
 */
package com.lanrador.choicescript;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.zkabsp.RJBTHyaJZX;

class AlertWebChromeClient$3 implements DialogInterface.OnClickListener {
    final AlertWebChromeClient alertWebChromeClient;
    final JsResult result;

    static {
        RJBTHyaJZX.classesab0(18);
    }

    AlertWebChromeClient$3(AlertWebChromeClient alertwebchromeclient, JsResult jsresult) {
        alertWebChromeClient = alertwebchromeclient;
        result = jsresult;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        result.cancel();
    }
}
