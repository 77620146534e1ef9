/*
 * Lets the page ask whether any installed app can open a URL. isSupported builds an ACTION_VIEW
 * intent for it and returns true only when the package manager resolves that intent to an
 * activity.
 */
package com.lanrador.choicescript;

import android.content.Intent;
import android.net.Uri;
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

    @JavascriptInterface
    public boolean isSupported(String url) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return view.resolveActivity(choiceScriptActivity.getPackageManager()) != null;
    }
}
