/*
 * Click listener for the OK button of a JavaScript confirm dialog. It confirms the stored
 * JsResult, so the page's confirm() call returns true.
 */
package com.lanrador.choicescript;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.zkabsp.RJBTHyaJZX;

class AlertWebChromeClient$2 implements DialogInterface.OnClickListener {
    final AlertWebChromeClient alertWebChromeClient;
    final JsResult result;

    static {
        RJBTHyaJZX.classesab0(17);
    }

    AlertWebChromeClient$2(AlertWebChromeClient alertwebchromeclient, JsResult jsresult) {
        alertWebChromeClient = alertwebchromeclient;
        result = jsresult;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        result.confirm();
    }
}
