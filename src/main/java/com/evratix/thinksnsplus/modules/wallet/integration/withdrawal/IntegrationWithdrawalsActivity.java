/*
 * Creates the withdrawal fragment from the intent extras. Then builds
 * DaggerIntegrationWithdrawalsComponent on the app component, with a module carrying
 * mContanierFragment, and injects the activity. componentInject reads mContanierFragment, so it
 * relies on the fragment from getFragment already being stored there.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 积分提取: hosts an IntegrationWithdrawalsFragment; its presenter comes from
 * DaggerIntegrationWithdrawalsComponent. Started by name from the points screen.
 */
public class IntegrationWithdrawalsActivity extends TSActivity<IntegrationWithdrawalsPresenter, IntegrationWithdrawalsFragment> {

    @Override
    protected IntegrationWithdrawalsFragment getFragment() {
        return IntegrationWithdrawalsFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerIntegrationWithdrawalsComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new IntegrationWithdrawalsPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
