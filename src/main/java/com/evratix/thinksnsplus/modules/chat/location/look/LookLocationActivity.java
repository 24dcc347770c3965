/*
 * Activity that shows a LookLocationFragment and gets its presenter through
 * LookLocationComponentImpl.
 */
package com.evratix.thinksnsplus.modules.chat.location.look;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class LookLocationActivity extends TSActivity<LookLocationPresenter, LookLocationFragment> {
    @Override
    protected LookLocationFragment getFragment() {
        // The activity's intent extras become the fragment's arguments.
        return new LookLocationFragment().withArguments(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The container fragment is the presenter's view, so it must be set before this runs.
        LookLocationComponentImpl.builder().setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setLookLocationPresenterModule(new LookLocationPresenterModule(mContanierFragment))
                .build().inject(this);
    }
}
