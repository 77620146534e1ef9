/*
 * Builds a WebView, registers the Java objects its script reaches by name, then loads index.html
 * with the screen from getQueryString. Subclasses override the three hooks to pick the title, the
 * screen and the secondary flag. Only the main screen checks and restores purchases, may nag, and
 * owns the daily reminder alarm, which is cancelled in onStart and re-armed in onStop. Billing
 * answers reach the page through callPage.
 */
package com.lanrador.choicescript;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;

import com.lanrador.werewolves3.R;

import org.json.JSONArray;

import java.util.Arrays;
import java.util.Locale;

/**
 * Shows the game page from the assets in a WebView, with Java objects for its script.
 */
public class ChoiceScriptActivity extends Activity {
    public final String LOG_TAG = getClass().getSimpleName();
    /** The screens that the options menu opens: the game's activity of each name plus "Activity". */
    private static final String[] SCREENS = {"Achievements", "Stats", "Upgrade", "Login", "Credits"};
    /**
     * Parallel to SCREENS by index: item i gets SCREEN_TITLES[i] and its id i picks SCREENS[i], so
     * both arrays must keep the same order and length.
     */
    private static final int[] SCREEN_TITLES = {R.string.achievements, R.string.stats, R.string.upgrade,
            R.string.login, R.string.credits};
    WebView webView;
    IBilling billing;
    /**
     * Wall-clock time of the last loadPage, compared in onResume with billing's last purchase
     * change.
     */
    private long pageLoaded;

    public boolean shouldShowTitle() {
        return false;
    }

    public QueryString getQueryString() {
        return QueryString.MAIN;
    }

    public boolean isSecondaryActivity() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!shouldShowTitle()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new AlertWebChromeClient(this, this));
        boolean isAmazon = "Amazon".equals(Build.MANUFACTURER);
        // The same manufacturer test picks the store and, through flavorHelper, tells the page
        // which one it is; Amazon billing keeps its records in the "purchases" preferences.
        billing = isAmazon ? new AmazonBilling(this, "purchases") : new FakeBilling(this);
        webView.addJavascriptInterface(new FakeLocalStorage(this, getSharedPreferences("settings", MODE_PRIVATE),
                webView.getSettings().getTextZoom()), "fakeLocalStorage");
        webView.addJavascriptInterface(new SoundPlayer(this), "soundPlayer");
        webView.addJavascriptInterface(new UrlSupportDetector(this), "urlSupportDetector");
        webView.addJavascriptInterface(new FlavorHelper(isAmazon), "flavorHelper");
        webView.addJavascriptInterface(billing, "billing");
        // Comes after every addJavascriptInterface call, since WebView exposes added objects only
        // to pages loaded afterwards.
        loadPage();
        if (!isSecondaryActivity()) {
            billing.maybeCheckBillingSupported();
            billing.maybeRestoreTransactions();
            maybeNag();
        }
    }

    private void loadPage() {
        pageLoaded = System.currentTimeMillis();
        webView.loadUrl("file:///android_asset/index.html?screen=" + getQueryString().name().toLowerCase(Locale.ROOT));
    }

    /** How the billing answers the page: calls a function of its script, on the UI thread. */
    void callPage(String function, Object... arguments) {
        // For callPage("priceKnown", "adfree", "$1") the script is priceKnown.apply(null,
        // ["adfree","$1"]); runOnUiThread runs it at once when already on the UI thread and
        // otherwise posts it there, where WebView must be driven.
        String script = function + ".apply(null, " + new JSONArray(Arrays.asList(arguments)) + ")";
        runOnUiThread(() -> webView.evaluateJavascript(script, null));
    }

    protected void maybeNag() {
        if (!getSharedPreferences("settings", MODE_PRIVATE).getBoolean(IBilling.ADFREE, false)) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.nag)
                    .setPositiveButton(R.string.upgrade, (dialog, which) -> startActivity(game("UpgradeActivity")))
                    .setNegativeButton(R.string.not_now, null)
                    .show();
        }
    }

    /** The game's class of that name, in the runtime class's package. */
    private Intent game(String name) {
        // From Werewolves3, in com.lanrador.werewolves3, game("UpgradeActivity") names
        // com.lanrador.werewolves3.UpgradeActivity.
        return new Intent().setClassName(this, getClass().getPackage().getName() + "." + name);
    }

    private PendingIntent alarm() {
        // Built the same way each time, so the PendingIntent that onStart cancels matches the one
        // that onStop set.
        return PendingIntent.getBroadcast(this, 0, game("AlarmNotification"), PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < SCREENS.length; i++) {
            menu.add(Menu.NONE, i, i, SCREEN_TITLES[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivity(game(SCREENS[item.getItemId()] + "Activity"));
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        billing.onStart();
        if (!isSecondaryActivity()) {
            getSystemService(AlarmManager.class).cancel(alarm());
        }
    }

    /** Reloads the page after a purchase change, such as an upgrade. */
    @Override
    protected void onResume() {
        super.onResume();
        if (billing.getLastPurchaseChange() > pageLoaded) {
            loadPage();
        }
    }

    @Override
    protected void onStop() {
        billing.onStop();
        if (!isSecondaryActivity()) {
            // Setting an equal PendingIntent again replaces the earlier alarm, so each stop moves
            // the reminder to one day after the latest stop; RTC does not wake a sleeping device.
            getSystemService(AlarmManager.class).set(AlarmManager.RTC,
                    System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, alarm());
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        billing.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        billing.handleActivityResult(requestCode, resultCode, data);
    }
}
