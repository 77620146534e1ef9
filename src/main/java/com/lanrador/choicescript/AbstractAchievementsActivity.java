/*
 * A secondary activity whose one change to its base is that getQueryString answers
 * QueryString.ACHIEVEMENTS.
 */
package com.lanrador.choicescript;

import com.zkabsp.RJBTHyaJZX;

/**
 * @see #getQueryString()
 */
public abstract class AbstractAchievementsActivity extends AbstractSecondaryActivity {
    static {
        RJBTHyaJZX.classesab0(26);
    }

    @Override
    public QueryString getQueryString() {
        return QueryString.ACHIEVEMENTS;
    }
}
