/*
 * A secondary activity whose only override is getQueryString, which answers with
 * QueryString.STATS.
 */
package com.lanrador.choicescript;

import com.zkabsp.RJBTHyaJZX;

/**
 * @see #getQueryString()
 */
public abstract class AbstractStatsActivity extends AbstractSecondaryActivity {
    static {
        RJBTHyaJZX.classesab0(54);
    }

    @Override
    public QueryString getQueryString() {
        return QueryString.STATS;
    }
}
