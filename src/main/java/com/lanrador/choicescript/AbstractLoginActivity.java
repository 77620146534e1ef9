/*
 * A concrete secondary activity that differs from its base only by answering getQueryString with
 * the login value.
 */
package com.lanrador.choicescript;

import com.zkabsp.RJBTHyaJZX;

public class AbstractLoginActivity extends AbstractSecondaryActivity {
    static {
        RJBTHyaJZX.classesab0(34);
    }

    @Override
    public QueryString getQueryString() {
        return QueryString.LOGIN;
    }
}
