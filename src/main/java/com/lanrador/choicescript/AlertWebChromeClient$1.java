/*
 * Click listener for the OK button of a JavaScript alert dialog. Pressing it confirms the stored
 * JsResult, which lets the page script waiting on alert() go on.
 */
package com.lanrador.choicescript;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.zkabsp.RJBTHyaJZX;

class AlertWebChromeClient$1 implements DialogInterface.OnClickListener {
    final AlertWebChromeClient alertWebChromeClient;
    final JsResult result;

    static {
        RJBTHyaJZX.classesab0(15);
    }

    AlertWebChromeClient$1(AlertWebChromeClient alertwebchromeclient, JsResult jsresult) {
        alertWebChromeClient = alertwebchromeclient;
        result = jsresult;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        result.confirm();
    }
}
