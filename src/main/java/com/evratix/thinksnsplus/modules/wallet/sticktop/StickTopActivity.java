/*
 * Creates the fragment from the intent extras and injects the presenter through
 * DaggerStickTopComponent, passing mContanierFragment to the module as the view.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts {@link StickTopFragment}; its extras are the fragment's arguments.
 */
public class StickTopActivity extends TSActivity<StickTopPresenter, StickTopFragment> {

    @Override
    protected StickTopFragment getFragment() {
        return StickTopFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The presenter's view is whatever mContanierFragment holds when this runs.
        DaggerStickTopComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new StickTopPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
