/*
 * Finds the launcher activity that the package manager reports, runs it through create, start and
 * resume, and prints its title, the URL its WebView loaded and the names of its page objects.
 */
package com.lanrador.choicescript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/** Starts the launcher and prints what it shows: mvn -q test -Dtest=Start (mvn test skips it). */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        var launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        var launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast assumes the launcher extends ChoiceScriptActivity; any other launcher fails
        // here.
        var activity = (ChoiceScriptActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        // javascriptInterfaces is a private field of Robolectric's WebView shadow, read by
        // reflection to list every registered name.
        Map<String, ?> objects = ReflectionHelpers.getField(shadowOf(activity.webView), "javascriptInterfaces");
        System.out.println("Title: " + activity.getTitle() + "\nPage: " + shadowOf(activity.webView).getLastLoadedUrl()
                + "\nPage objects: " + objects.keySet());
    }
}
