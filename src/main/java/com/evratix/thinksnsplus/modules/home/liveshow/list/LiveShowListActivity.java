package com.evratix.thinksnsplus.modules.home.liveshow.list;

import com.evratix.baseproject.base.TSActivity;

/**
 * 直播: hosts a LiveShowListFragment, which builds its own presenter in onCreate.
 */
public class LiveShowListActivity extends TSActivity<LiveShowListContract.Presenter, LiveShowListFragment> {

    @Override
    protected LiveShowListFragment getFragment() {
        return LiveShowListFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
    }
}
