/*
 * Each broadcast registers the "reminder" channel, then posts under the fixed id 1, so a new
 * reminder replaces one still showing. ChoiceScriptActivity's alarm targets a game subclass named
 * AlarmNotification.
 */
package com.lanrador.choicescript;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanrador.werewolves3.R;

/**
 * Posts a notification that opens the game when the main screen's alarm fires.
 */
public abstract class AbstractAlarmNotification extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Re-creating an existing channel keeps it, so doing this on every broadcast is harmless
        // and makes sure the channel exists before notify.
        manager.createNotificationChannel(new NotificationChannel("reminder", context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT));
        // Opens the manifest's launcher activity; the tests expect that to be Werewolves3.
        Intent game = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        manager.notify(1, new Notification.Builder(context, "reminder")
                .setSmallIcon(R.drawable.icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.notification_text))
                .setContentIntent(PendingIntent.getActivity(context, 0, game, PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
