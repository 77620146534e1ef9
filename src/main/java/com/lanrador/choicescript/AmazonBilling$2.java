package com.lanrador.choicescript;

import com.amazon.device.iap.PurchasingService;
import com.zkabsp.RJBTHyaJZX;

class AmazonBilling$2 implements Runnable {
    final AmazonBilling amazonBilling;

    static {
        RJBTHyaJZX.classesab0(31);
    }

    /**
     * Captures the billing instance that run works on when executed.
     */
    AmazonBilling$2(AmazonBilling amazonbilling) {
        amazonBilling = amazonbilling;
    }

    // Asks the store for the user's data: whether billing is supported.
    @Override
    public void run() {
        PurchasingService.getUserData();
    }
}
