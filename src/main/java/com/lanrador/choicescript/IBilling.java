package com.lanrador.choicescript;

import android.content.Intent;

/**
 * A store. Keys: ADFREE in the "settings" preferences; PURCHASED plus a bought sku, and LAST_CHANGE,
 * in the "purchases" ones.
 */
interface IBilling {
    String ADFREE = "adfree";
    String PURCHASED = "purchased.";
    String LAST_CHANGE = "lastPurchaseChange";

    boolean alreadyPurchased(String sku);

    boolean alreadyRestoredTransactions();

    void checkPurchase(String sku);

    void consumePurchaseForTesting(String sku);

    void forceRestoreTransactions();

    long getLastPurchaseChange();

    void getPrice(String sku);

    boolean handleActivityResult(int requestCode, int resultCode, Intent data);

    void maybeCheckBillingSupported();

    void maybeRestoreTransactions();

    void onDestroy();

    void onStart();

    void onStop();

    String purchase(String sku);

    void requestReceipts();

    void updateAdfree(boolean adfree);
}
