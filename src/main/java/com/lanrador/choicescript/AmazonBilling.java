package com.lanrador.choicescript;

import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.JavascriptInterface;

import com.amazon.device.drm.LicensingListener;
import com.amazon.device.drm.LicensingService;
import com.amazon.device.drm.model.LicenseResponse;
import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.UserDataResponse;
import com.zkabsp.RJBTHyaJZX;

import java.util.Map;

class AmazonBilling implements IBilling, PurchasingListener, LicensingListener {
    private final String LOG_TAG;
    private final ChoiceScriptActivity activity;
    private final SharedPreferences purchases;
    private final SharedPreferences settings;
    private final String skuPrefix;

    static {
        RJBTHyaJZX.classesab0(16);
    }

    public AmazonBilling(ChoiceScriptActivity choicescriptactivity, String purchasesFilename) {
        activity = choicescriptactivity;
        // The activity's package plus a dot. For package com.example.game this gives
        // "com.example.game.". The runtime class is used, so a subclass's package wins.
        skuPrefix = choicescriptactivity.getClass().getPackage().getName() + ".";
        LOG_TAG = choicescriptactivity.LOG_TAG;
        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        purchases = choicescriptactivity.getSharedPreferences("purchases", 0);
        settings = choicescriptactivity.getSharedPreferences("settings", 0);
        // All final fields are assigned above, before this object is handed to the Amazon services
        // as a listener.
        LicensingService.verifyLicense(choicescriptactivity, this);
        PurchasingService.registerListener(choicescriptactivity, this);
    }

    // Accessor used by the AmazonBilling$n runnables
    static ChoiceScriptActivity access$000(AmazonBilling billing) {
        return billing.activity;
    }

    private native String key(String sku);

    private native String skuToProduct(String sku);

    public native boolean alreadyCheckedBillingSupported();

    @Override
    public native boolean alreadyPurchased(String sku);

    @Override
    public native boolean alreadyRestoredTransactions();

    /**
     * Annotated methods can be called from page JavaScript and run on the WebView bridge thread,
     * not the main thread. Unannotated ones are not exposed to the page.
     */
    @Override
    @JavascriptInterface
    public native void checkPurchase(String sku);

    @Override
    public native void consumePurchaseForTesting(String sku);

    @Override
    @JavascriptInterface
    public native void forceRestoreTransactions();

    @Override
    public native long getLastPurchaseChange();

    @Override
    @JavascriptInterface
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
    public native void onLicenseCommandResponse(LicenseResponse licenseResponse);

    @Override
    public native void onProductDataResponse(ProductDataResponse response);

    @Override
    public native void onPurchaseResponse(PurchaseResponse response);

    @Override
    public native void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response);

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @Override
    public native void onUserDataResponse(UserDataResponse response);

    @Override
    @JavascriptInterface
    public native String purchase(String sku);

    @Override
    @JavascriptInterface
    public native void requestReceipts();

    @Override
    @JavascriptInterface
    public native void updateAdfree(boolean adfree);

    /**
     * Starts null; the constructor never sets it.
     */
    private Map<String, Product> itemData;
}
