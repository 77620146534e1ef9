/*
 * Connects the game page to the Amazon Appstore licensing and in-app purchasing services. The
 * constructor starts a licence check and registers this object as the purchasing listener. The
 * page then calls the JavascriptInterface methods, which send store requests through
 * PurchasingService; some of these are posted to the UI thread by the AmazonBilling$n runnables.
 * The store's answers arrive in the on...Response callbacks, which report back to the page through
 * activity.callPage. Bought skus are kept as booleans in the "purchases" preferences under
 * PURCHASED + sku, and product data is cached in itemData.
 */
package com.lanrador.choicescript;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class AmazonBilling implements IBilling, PurchasingListener, LicensingListener {
    private final String LOG_TAG;
    private final ChoiceScriptActivity activity;
    private final SharedPreferences purchases;
    private final SharedPreferences settings;
    /**
     * The package of the activity's runtime class plus a dot, put before a page sku to form the
     * store product id; for example, package a.b and sku adfree give a.b.adfree.
     */
    private final String skuPrefix;

    static {
        RJBTHyaJZX.classesab0(16);
    }

    /**
     * The fields are assigned before verifyLicense and registerListener because the callbacks
     * those calls start read activity, purchases and skuPrefix.
     */
    public AmazonBilling(ChoiceScriptActivity choicescriptactivity, String purchasesFilename) {
        activity = choicescriptactivity;
        skuPrefix = choicescriptactivity.getClass().getPackage().getName() + ".";
        LOG_TAG = choicescriptactivity.LOG_TAG;
        purchases = choicescriptactivity.getSharedPreferences("purchases", Context.MODE_PRIVATE);
        settings = choicescriptactivity.getSharedPreferences("settings", Context.MODE_PRIVATE);
        LicensingService.verifyLicense(choicescriptactivity, this);
        PurchasingService.registerListener(choicescriptactivity, this);
    }

    // Accessor used by the AmazonBilling$n runnables
    static ChoiceScriptActivity activityOf(AmazonBilling billing) {
        return billing.activity;
    }

    private String key(String sku) {
        return PURCHASED + sku;
    }

    private String skuToProduct(String sku) {
        return skuPrefix + sku;
    }

    private String productToSku(String product) {
        // Cuts skuPrefix.length() leading characters and assumes the id starts with the prefix;
        // a.b.adfree with prefix "a.b." gives adfree.
        return product.substring(skuPrefix.length());
    }

    public boolean alreadyCheckedBillingSupported() {
        return checkedBillingSupported;
    }

    @Override
    public boolean alreadyPurchased(String sku) {
        // A sku that was never recorded reads as not purchased.
        return purchases.getBoolean(key(sku), false);
    }

    @Override
    public boolean alreadyRestoredTransactions() {
        return restoredTransactions;
    }

    @Override
    @JavascriptInterface
    public void checkPurchase(String sku) {
        // The answer goes to the page asynchronously through callPage, not as a return value.
        activity.callPage("purchaseChecked", sku, alreadyPurchased(sku));
    }

    @Override
    public void consumePurchaseForTesting(String sku) {
        // Removes only the local record and stamps LAST_CHANGE so getLastPurchaseChange moves
        // forward; the store is not told.
        purchases.edit().remove(key(sku)).putLong(LAST_CHANGE, System.currentTimeMillis()).apply();
    }

    @Override
    @JavascriptInterface
    public void forceRestoreTransactions() {
        // The flag is set before the request is posted so that maybeRestoreTransactions will not
        // queue a second full restore.
        restoredTransactions = true;
        activity.runOnUiThread(new AmazonBilling$3(this));
    }

    @Override
    public long getLastPurchaseChange() {
        // Returns 0 when no change has ever been stamped.
        return purchases.getLong(LAST_CHANGE, 0);
    }

    @Override
    @JavascriptInterface
    public void getPrice(String sku) {
        // Uses the cached Product when itemData has one; otherwise it asks the store, and the
        // price reaches the page later through onProductDataResponse.
        Product product = itemData == null ? null : itemData.get(skuToProduct(sku));
        if (product != null) {
            activity.callPage("priceKnown", sku, product.getPrice());
        } else {
            PurchasingService.getProductData(Collections.singleton(skuToProduct(sku)));
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Always false: this class handles no activity result.
        return false;
    }

    @Override
    public void maybeCheckBillingSupported() {
        // The flag limits the user-data request to one per instance, even when this is called
        // again before the answer arrives.
        if (!checkedBillingSupported) {
            checkedBillingSupported = true;
            activity.runOnUiThread(new AmazonBilling$2(this));
        }
    }

    @Override
    public void maybeRestoreTransactions() {
        if (!restoredTransactions) {
            forceRestoreTransactions();
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onLicenseCommandResponse(LicenseResponse licenseResponse) {
        // Any status other than LICENSED, errors included, ends the game; LICENSED does nothing.
        if (licenseResponse.getRequestStatus() != LicenseResponse.RequestStatus.LICENSED) {
            activity.runOnUiThread(new AmazonBilling$1(this));
        }
    }

    @Override
    public void onProductDataResponse(ProductDataResponse response) {
        // itemData is created on the first response, which is why getPrice checks it for null.
        if (itemData == null) {
            itemData = new HashMap<>();
        }
        itemData.putAll(response.getProductData());
        for (Product product : response.getProductData().values()) {
            // Each known product goes to the page with its store price string, and each
            // unavailable sku goes with a null price, so the page hears about every requested sku.
            activity.callPage("priceKnown", productToSku(product.getSku()), product.getPrice());
        }
        for (String unavailable : response.getUnavailableSkus()) {
            activity.callPage("priceKnown", productToSku(unavailable), null);
        }
    }

    @Override
    public void onPurchaseResponse(PurchaseResponse response) {
        if (response.getRequestStatus() == PurchaseResponse.RequestStatus.SUCCESSFUL) {
            String sku = productToSku(response.getReceipt().getSku());
            // Only a SUCCESSFUL purchase is recorded, with LAST_CHANGE stamped, but the page hears
            // the outcome for every status, keyed by the request id that purchase() returned.
            purchases.edit().putBoolean(key(sku), true).putLong(LAST_CHANGE, System.currentTimeMillis()).apply();
        }
        activity.callPage("purchaseResult", response.getRequestId().toString(),
                response.getRequestStatus().name());
    }

    @Override
    public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {
        List<String> skus = new ArrayList<>();
        // One editor gathers all receipts so they are written in a single apply; LAST_CHANGE is
        // not touched here.
        SharedPreferences.Editor records = purchases.edit();
        for (var receipt : response.getReceipts()) {
            String sku = productToSku(receipt.getSku());
            records.putBoolean(key(sku), true);
            skus.add(sku);
        }
        records.apply();
        activity.callPage("purchasesRestored", skus);
        // When the store has more results, a follow-up request without reset fetches the next
        // batch, which arrives in this callback again.
        if (response.hasMore()) {
            activity.runOnUiThread(new AmazonBilling$4(this));
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onUserDataResponse(UserDataResponse response) {
        // Billing counts as supported exactly when the user-data request succeeded.
        activity.callPage("billingSupported",
                response.getRequestStatus() == UserDataResponse.RequestStatus.SUCCESSFUL);
    }

    @Override
    @JavascriptInterface
    public String purchase(String sku) {
        // Returns the store's request id as text; the outcome arrives later in onPurchaseResponse,
        // whose purchaseResult call carries the same id.
        return PurchasingService.purchase(skuToProduct(sku)).toString();
    }

    @Override
    @JavascriptInterface
    public void requestReceipts() {
        activity.runOnUiThread(new AmazonBilling$4(this));
    }

    @Override
    @JavascriptInterface
    public void updateAdfree(boolean adfree) {
        // Stored under ADFREE in the separate "settings" file, apart from the purchase records.
        settings.edit().putBoolean(ADFREE, adfree).apply();
    }

    /**
     * Product data keyed by store product id; it is null until the first product-data response.
     */
    private Map<String, Product> itemData;
    private boolean checkedBillingSupported;
    private boolean restoredTransactions;
}
