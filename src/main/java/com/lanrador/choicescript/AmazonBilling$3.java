package com.lanrador.choicescript;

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

    @Override
    public native void run();
}
