/*
 * Plays one asset sound at a time for the page. playSound first stops and releases any current
 * player, then builds, prepares and starts a new MediaPlayer on the named asset. stop can also be
 * called on its own and does nothing when no player is held.
 */
package com.lanrador.choicescript;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.zkabsp.RJBTHyaJZX;

import java.io.IOException;

public class SoundPlayer {
    final ChoiceScriptActivity activity;
    MediaPlayer mediaPlayer;

    static {
        RJBTHyaJZX.classesab0(38);
    }

    SoundPlayer(ChoiceScriptActivity choiceScriptActivity) {
        activity = choiceScriptActivity;
    }

    @JavascriptInterface
    public void playSound(String name) {
        stop();
        // The descriptor is closed once the player has been prepared and started; a failure to
        // open or prepare is logged, not thrown back to the page.
        try (AssetFileDescriptor sound = activity.getAssets().openFd(name)) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(sound);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            Log.e(activity.LOG_TAG, "Cannot play sound " + name, e);
        }
    }

    @JavascriptInterface
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Clearing the field makes a second stop call a no-op instead of touching a released
            // player.
            mediaPlayer = null;
        }
    }
}
