package com.lanrador.choicescript;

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

    @Override
    public native void run();
}
