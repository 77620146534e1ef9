/*
 * Robolectric tests that drive the game's Werewolves3 activity through its page objects, menu,
 * dialogs, alarm and both billing choices, asserting on what reaches the WebView. Most tests use
 * the activity field, which is created fresh for each test with the nag already showing. Page
 * calls are read after idling the main looper, because callPage goes through runOnUiThread. Shared
 * preferences last across activities within one test, which the adfree, billing and storage tests
 * rely on.
 */
package com.lanrador.choicescript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Window;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;

import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.lanrador.werewolves3.Werewolves3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowResolveInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private static final String PAGE = "file:///android_asset/index.html?screen=";
    /**
     * setupActivity runs create, start and resume, so this instance has already loaded the main
     * page and shown its nag.
     */
    private final ChoiceScriptActivity activity = Robolectric.setupActivity(Werewolves3.class);

    private static Object pageObject(ChoiceScriptActivity screen, String name) {
        return shadowOf(screen.webView).getJavascriptInterface(name);
    }

    private static String lastPageCall(ChoiceScriptActivity screen) {
        // Runs queued main-looper tasks first so a script posted by callPage is counted; gives
        // null if the page has had no evaluated script.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen.webView).getLastEvaluatedJavascript();
    }

    private static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startLoadsTheMainPageWithItsObjects() {
        // Passes only while Werewolves3 overrides shouldShowTitle to keep the title bar.
        assertFalse(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertEquals(PAGE + "main", shadowOf(activity.webView).getLastLoadedUrl());
        for (String name : new String[] {"fakeLocalStorage", "soundPlayer", "urlSupportDetector", "billing"}) {
            assertNotNull(pageObject(activity, name));
        }
        // Robolectric's default manufacturer is not "Amazon", so FakeBilling is chosen and the
        // page is told so.
        assertFalse(((FlavorHelper) pageObject(activity, "flavorHelper")).isAmazon());
    }

    @Test
    public void menuOpensEachSecondaryScreenWithItsQueryAndNoMenuOrNag() throws Exception {
        var menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        String[] screens = {"achievements", "stats", "upgrade", "login", "credits"};
        for (int i = 0; i < screens.length; i++) {
            // Menu id i starts the screen at SCREENS[i]; that class is then set up on its own and
            // must load its own query, offer no menu, call no page function and add no nag dialog.
            shadowOf(activity).clickMenuItem(menu.getItem(i).getItemId());
            String name = shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
            int dialogs = ShadowDialog.getShownDialogs().size();
            var opened = Robolectric.setupActivity(Class.forName(name).asSubclass(ChoiceScriptActivity.class));
            assertEquals(PAGE + screens[i], shadowOf(opened.webView).getLastLoadedUrl());
            assertFalse(opened.onCreateOptionsMenu(menu) || opened.onPrepareOptionsMenu(menu));
            assertNull(lastPageCall(opened));
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        }
    }

    @Test
    public void nagOffersTheUpgradeScreenUntilAdfree() {
        // Taps Upgrade on the nag shown when the field's activity started.
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(".UpgradeActivity", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());
        // The test expects this to store the adfree flag, so the next start shows no nag.
        activity.billing.updateAdfree(true);
        int dialogs = ShadowDialog.getShownDialogs().size();
        Robolectric.setupActivity(Werewolves3.class);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void stoppingSchedulesANotificationThatOpensTheGame() throws Exception {
        // A second instance, paused and stopped, so its onStop schedules the reminder alarm.
        var controller = Robolectric.buildActivity(Werewolves3.class).setup().pause().stop();
        var alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        var alarm = alarms.peekNextScheduledAlarm();
        // Allows one second between setting the alarm and this check.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.triggerAtTime - System.currentTimeMillis(), 1000);
        // Firing the alarm broadcasts to AlarmNotification; idling delivers it, and the receiver
        // posts the notification read next.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        var notification = shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Werewolves3.class.getName(), open.getComponent().getClassName());
        // Restarting runs onStart again, which cancels the alarm.
        controller.restart();
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void fakeBillingSellsNothingAndAnswersFromItsRecords() {
        IBilling billing = activity.billing;
        assertNull(billing.purchase("adfree"));
        // FakeBilling returns no request id and answers that purchases are not supported.
        assertEquals("purchaseResult.apply(null, [null,\"NOT_SUPPORTED\"])", lastPageCall(activity));
        // Writes the record a purchase leaves, with commit so it is stored before the restore
        // reads it.
        activity.getSharedPreferences("purchases", Context.MODE_PRIVATE).edit()
                .putBoolean(IBilling.PURCHASED + "adfree", true).commit();
        billing.forceRestoreTransactions();
        assertEquals("purchasesRestored.apply(null, [[\"adfree\"]])", lastPageCall(activity));
        billing.consumePurchaseForTesting("adfree");
        // Consuming drops the record, so the sku counts as unbought again.
        assertFalse(billing.alreadyPurchased("adfree"));
    }

    @Test
    public void storageKeepsThePageValuesForTheNextStart() {
        var storage = (FakeLocalStorage) pageObject(activity, "fakeLocalStorage");
        storage.setItem("chapter", "3");
        // Both instances use the same "settings" preferences, so values and removals made through
        // either show in the other.
        var next = (FakeLocalStorage) pageObject(Robolectric.setupActivity(Werewolves3.class), "fakeLocalStorage");
        assertEquals("3", next.getItem("chapter"));
        next.removeItem("chapter");
        assertNull(storage.getItem("chapter"));
    }

    @Test
    public void soundPlaysFromTheAssetsUntilStopped() {
        // Gives every data source default media info, so the shadow player can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        var sound = (SoundPlayer) pageObject(activity, "soundPlayer");
        sound.playSound("silence.wav");
        var player = sound.mediaPlayer;
        assertTrue(player.isPlaying());
        sound.stop();
        // Stopping releases the player, leaving it in END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        sound.playSound("missing.wav");
        // For a missing asset, playSound logs under the activity's LOG_TAG instead of throwing.
        assertEquals("Cannot play sound missing.wav", ShadowLog.getLogsForTag(activity.LOG_TAG).get(0).msg);
    }

    @Test
    public void linkIsSupportedOnlyWhenAnAppCanViewIt() {
        var links = (UrlSupportDetector) pageObject(activity, "urlSupportDetector");
        // Nothing resolves a VIEW intent for the link until the browser entry is added.
        assertFalse(links.isSupported("https://example.com/"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://example.com/")), ShadowResolveInfo.newResolveInfo("Browser", "org.example"));
        assertTrue(links.isSupported("https://example.com/"));
    }

    @Test
    public void pageDialogsResolveTheirResultsAndConsoleMessagesAreLogged() {
        var chrome = shadowOf(activity.webView).getWebChromeClient();
        boolean[] confirmed = {false};
        // The JsResult's receiver flags the confirm that the positive button triggers.
        assertTrue(chrome.onJsAlert(activity.webView, "", "Hi", new JsResult(result -> confirmed[0] = true)));
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(confirmed[0]);
        // A null receiver is enough, as only the shadow's record of the cancel is checked.
        var cancelled = new JsResult(null);
        assertTrue(chrome.onJsConfirm(activity.webView, "", "Sure?", cancelled));
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(shadowOf(cancelled).wasCancelled());
        assertTrue(chrome.onConsoleMessage(new ConsoleMessage("hi", "a.js", 7, ConsoleMessage.MessageLevel.LOG)));
        // Console output is logged as message (source:line).
        assertEquals("hi (a.js:7)", ShadowLog.getLogsForTag(activity.LOG_TAG).get(0).msg);
    }

    @Test
    public void amazonRefusesTheLicenceAndRecordsAndHandsOnTheStoreAnswers() {
        // Set before setup, so onCreate picks AmazonBilling; LicensingService here always answers
        // NOT_LICENSED, so the activity toasts and finishes, yet its billing stays usable.
        ShadowBuild.setManufacturer("Amazon");
        ChoiceScriptActivity amazon = Robolectric.setupActivity(Werewolves3.class);
        assertTrue(((FlavorHelper) pageObject(amazon, "flavorHelper")).isAmazon());
        assertEquals("This copy is not licensed.", ShadowToast.getTextOfLatestToast());
        assertTrue(amazon.isFinishing());
        var billing = (AmazonBilling) amazon.billing;
        String adfree = "com.lanrador.werewolves3.adfree";
        // PurchasingService answers FAILED at once, under the request id that purchase returns.
        String failed = billing.purchase("adfree");
        assertEquals("purchaseResult.apply(null, [\"" + failed + "\",\"FAILED\"])", lastPageCall(amazon));
        assertFalse(billing.alreadyPurchased("adfree"));
        // Feeds a store answer directly; the receipt carries the full sku, which the test expects
        // the short "adfree" to map to.
        var paid = new PurchaseResponse("paid", PurchaseResponse.RequestStatus.SUCCESSFUL, new Receipt(adfree));
        billing.onPurchaseResponse(paid);
        assertEquals("purchaseResult.apply(null, [\"paid\",\"SUCCESSFUL\"])", lastPageCall(amazon));
        assertTrue(billing.alreadyPurchased("adfree"));
        // Asked again for more, the store answers no receipts: the last that the page hears.
        billing.onPurchaseUpdatesResponse(new PurchaseUpdatesResponse(List.of(new Receipt(adfree)), true));
        assertEquals("purchasesRestored.apply(null, [[]])", lastPageCall(amazon));
        var products = Map.of(adfree, new Product(adfree, "$1"));
        // After this product data, getPrice("adfree") reports the price "$1" to the page under the
        // short sku.
        billing.onProductDataResponse(new ProductDataResponse(products, Set.of()));
        billing.getPrice("adfree");
        assertEquals("priceKnown.apply(null, [\"adfree\",\"$1\"])", lastPageCall(amazon));
    }
}
