package com.lanrador.choicescript;

import com.amazon.device.iap.PurchasingService;
import com.zkabsp.RJBTHyaJZX;

class AmazonBilling$4 implements Runnable {
    final AmazonBilling amazonBilling;

    static {
        RJBTHyaJZX.classesab0(36);
    }

    /**
     * Captures the billing instance that run works on when executed.
     */
    AmazonBilling$4(AmazonBilling amazonbilling) {
        amazonBilling = amazonbilling;
    }

    // Asks the store for the purchase updates since its last answer.
    @Override
    public void run() {
        PurchasingService.getPurchaseUpdates(false);
    }
}
