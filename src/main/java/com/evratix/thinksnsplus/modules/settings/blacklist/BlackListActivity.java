/*
 * Hosts BlackListFragment and hands it the extras from the launching Intent; its component
 * injection hook does nothing.
 */
package com.evratix.thinksnsplus.modules.settings.blacklist;

import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;

public class BlackListActivity extends TSActivity<BlackListPresenter, BlackListFragment> {
    @Override
    protected BlackListFragment getFragment() {
        // This is null when the Intent carried no extras, and newInstance then receives null.
        Bundle extras = getIntent().getExtras();
        return BlackListFragment.newInstance(extras);
    }

    @Override
    protected void componentInject() {
    }
}
