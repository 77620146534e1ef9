package com.lanrador.choicescript;

import com.zkabsp.RJBTHyaJZX;

class AmazonBilling$1 implements Runnable {
    final AmazonBilling amazonBilling;

    static {
        RJBTHyaJZX.classesab0(33);
    }

    /**
     * Captures the billing instance that run works on when executed.
     */
    AmazonBilling$1(AmazonBilling amazonbilling) {
        amazonBilling = amazonbilling;
    }

    @Override
    public native void run();
}
