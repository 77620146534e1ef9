/*
 * IBilling implementation that needs no store. It reads and writes the same "purchases" and
 * "settings" preferences, with the same PURCHASED + sku keys as AmazonBilling, but it tells the
 * page that billing is unsupported, every price is unknown and every purchase is NOT_SUPPORTED.
 * Every restore request simply replays the skus already recorded on the device through
 * tellRecords.
 */
package com.lanrador.choicescript;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.JavascriptInterface;

import com.zkabsp.RJBTHyaJZX;

import java.util.stream.Collectors;

public class FakeBilling implements IBilling {
    private final ChoiceScriptActivity activity;

    static {
        RJBTHyaJZX.classesab0(46);
    }

    public FakeBilling(ChoiceScriptActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean alreadyPurchased(String sku) {
        return purchases().getBoolean(PURCHASED + sku, false);
    }

    @Override
    public boolean alreadyRestoredTransactions() {
        // Always true, since there is no store to restore from.
        return true;
    }

    @JavascriptInterface
    @Override
    public void checkPurchase(String sku) {
        activity.callPage("purchaseChecked", sku, alreadyPurchased(sku));
    }

    @Override
    public void consumePurchaseForTesting(String sku) {
        purchases().edit().remove(PURCHASED + sku).putLong(LAST_CHANGE, System.currentTimeMillis()).apply();
    }

    @JavascriptInterface
    @Override
    public void forceRestoreTransactions() {
        // forceRestoreTransactions, maybeRestoreTransactions and requestReceipts all just report
        // the local records.
        tellRecords();
    }

    @Override
    public long getLastPurchaseChange() {
        return purchases().getLong(LAST_CHANGE, 0);
    }

    @JavascriptInterface
    @Override
    public void getPrice(String sku) {
        // A null price tells the page that the sku has no known price.
        activity.callPage("priceKnown", sku, null);
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public void maybeCheckBillingSupported() {
        // Reported on every call; there is no once-only flag here.
        activity.callPage("billingSupported", false);
    }

    @Override
    public void maybeRestoreTransactions() {
        tellRecords();
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @JavascriptInterface
    @Override
    public String purchase(String sku) {
        // The request id is null because no request was made, but the page still gets a
        // purchaseResult.
        activity.callPage("purchaseResult", null, "NOT_SUPPORTED");
        return null;
    }

    @Override
    public void requestReceipts() {
        tellRecords();
    }

    @JavascriptInterface
    @Override
    public void updateAdfree(boolean isAdfree) {
        activity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean(ADFREE, isAdfree)
                .apply();
    }

    private SharedPreferences purchases() {
        // The preferences are fetched on each call rather than kept in a field.
        return activity.getSharedPreferences("purchases", Context.MODE_PRIVATE);
    }

    /** Tells the page the skus that the records hold, as a store's restore would. */
    private void tellRecords() {
        // Keys that do not start with PURCHASED are dropped, and the prefix is cut from the rest;
        // for example, PURCHASED+adfree and PURCHASED+ch2 give [adfree, ch2] in key-set order.
        activity.callPage("purchasesRestored", purchases().getAll().keySet().stream().filter(key -> key.startsWith(PURCHASED))
                .map(key -> key.substring(PURCHASED.length())).collect(Collectors.toList()));
    }
}
