/*
 * A secondary activity whose only override is getQueryString, which answers with
 * QueryString.UPGRADE.
 */
package com.lanrador.choicescript;

import com.zkabsp.RJBTHyaJZX;

public abstract class AbstractUpgradeActivity extends AbstractSecondaryActivity {
    static {
        RJBTHyaJZX.classesab0(20);
    }

    @Override
    public QueryString getQueryString() {
        return QueryString.UPGRADE;
    }
}
