package com.lanrador.choicescript;

import com.amazon.device.iap.PurchasingService;
import com.zkabsp.RJBTHyaJZX;

class AmazonBilling$3 implements Runnable {
    final AmazonBilling amazonBilling;

    static {
        RJBTHyaJZX.classesab0(28);
    }

    /**
     * Captures the billing instance that run works on when executed.
     */
    AmazonBilling$3(AmazonBilling amazonbilling) {
        amazonBilling = amazonbilling;
    }

    // Asks the store for every purchase from the start, to restore them.
    @Override
    public void run() {
        PurchasingService.getPurchaseUpdates(true);
    }
}
