package com.lanrador.choicescript;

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

    @Override
    public native void run();
}
