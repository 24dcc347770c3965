/*
 * Hosts the points screen fragment and injects its presenter. getFragment builds the fragment from
 * the intent extras. componentInject passes mContanierFragment to the module as the view, so it
 * relies on that fragment already being set.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 我的积分: hosts a MineIntegrationFragment; its presenter comes from DaggerMineIntegrationComponent.
 */
public class MineIntegrationActivity extends TSActivity<MineIntegrationPresenter, MineIntegrationFragment> {

    @Override
    protected MineIntegrationFragment getFragment() {
        // The extras go straight to the fragment's arguments and may be null.
        return MineIntegrationFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerMineIntegrationComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new MineIntegrationPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
