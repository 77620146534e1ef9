package com.lanrador.choicescript;

import android.media.MediaPlayer;
import android.webkit.JavascriptInterface;

import com.zkabsp.RJBTHyaJZX;

public class SoundPlayer {
    final ChoiceScriptActivity activity;
    /**
     * Starts null; the constructor does not create a player.
     */
    MediaPlayer mediaPlayer;

    static {
        RJBTHyaJZX.classesab0(38);
    }

    SoundPlayer(ChoiceScriptActivity choiceScriptActivity) {
        super();
        activity = choiceScriptActivity;
    }

    /**
     * Called from page script on the WebView bridge thread, not the main thread.
     */
    @JavascriptInterface
    public native void playSound(String name);

    @JavascriptInterface
    public native void stop();
}
