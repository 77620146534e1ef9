package com.lanrador.choicescript;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.zkabsp.RJBTHyaJZX;

/**
 * Same IBilling contract as AmazonBilling, but the constructor makes no store or licensing calls.
 */
public class FakeBilling implements IBilling {
    private final ChoiceScriptActivity activity;

    static {
        RJBTHyaJZX.classesab0(46);
    }

    public FakeBilling(ChoiceScriptActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean alreadyPurchased(String sku);

    @Override
    public native boolean alreadyRestoredTransactions();

    @JavascriptInterface
    @Override
    public native void checkPurchase(String sku);

    @Override
    public native void consumePurchaseForTesting(String sku);

    @JavascriptInterface
    @Override
    public native void forceRestoreTransactions();

    @Override
    public native long getLastPurchaseChange();

    @JavascriptInterface
    @Override
    public native void getPrice(String sku);

    @Override
    public native boolean handleActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void maybeCheckBillingSupported();

    @Override
    public native void maybeRestoreTransactions();

    @Override
    public native void onDestroy();

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @JavascriptInterface
    @Override
    public native String purchase(String sku);

    /**
     * Unlike the AmazonBilling version, this is not annotated, so page script cannot call it.
     */
    @Override
    public native void requestReceipts();

    @JavascriptInterface
    @Override
    public native void updateAdfree(boolean isAdfree);
}
