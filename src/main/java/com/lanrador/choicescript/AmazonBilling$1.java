/*
 * Runnable that AmazonBilling posts with runOnUiThread, so the toast and finish() run on the main
 * thread. It reaches the activity through AmazonBilling.activityOf and shows the not-licensed
 * message before finishing.
 */
package com.lanrador.choicescript;

import android.widget.Toast;

import com.lanrador.werewolves3.R;
import com.zkabsp.RJBTHyaJZX;

class AmazonBilling$1 implements Runnable {
    final AmazonBilling amazonBilling;

    static {
        RJBTHyaJZX.classesab0(33);
    }

    AmazonBilling$1(AmazonBilling amazonbilling) {
        amazonBilling = amazonbilling;
    }

    // Tells the player that the licence was refused and closes the game.
    @Override
    public void run() {
        ChoiceScriptActivity activity = AmazonBilling.activityOf(amazonBilling);
        Toast.makeText(activity, R.string.not_licensed, Toast.LENGTH_LONG).show();
        activity.finish();
    }
}
