/*
 * Gives the page localStorage-style getItem, setItem and removeItem calls backed by the
 * SharedPreferences passed in, with each write committed asynchronously by apply(). Values are
 * stored as strings, and getItem returns null for a missing key, as localStorage does.
 */
package com.lanrador.choicescript;

import android.content.SharedPreferences;
import android.webkit.JavascriptInterface;

import com.zkabsp.RJBTHyaJZX;

public class FakeLocalStorage {
    private final ChoiceScriptActivity choiceScriptActivity;
    final SharedPreferences settings;
    private final int textZoom;

    static {
        RJBTHyaJZX.classesab0(42);
    }

    FakeLocalStorage(ChoiceScriptActivity choiceScriptActivity, SharedPreferences gameSettings, int previousTextZoom) {
        this.choiceScriptActivity = choiceScriptActivity;
        settings = gameSettings;
        textZoom = previousTextZoom;
    }

    @JavascriptInterface
    public String getItem(String key) {
        return settings.getString(key, null);
    }

    @JavascriptInterface
    public void removeItem(String key) {
        settings.edit().remove(key).apply();
    }

    @JavascriptInterface
    public void setItem(String key, final String value) {
        settings.edit().putString(key, value).apply();
    }
}
