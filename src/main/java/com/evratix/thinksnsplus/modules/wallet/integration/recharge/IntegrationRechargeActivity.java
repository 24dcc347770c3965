package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 积分充值：hosts an IntegrationRechargeFragment; its presenter comes from
 * DaggerIntegrationRechargeComponent.
 */
public class IntegrationRechargeActivity extends TSActivity<IntegrationRechargePresenter, IntegrationRechargeFragment> {

    @Override
    protected IntegrationRechargeFragment getFragment() {
        return IntegrationRechargeFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The fragment is the presenter's view, so it must exist before this runs (TSActivity
        // makes it first).
        DaggerIntegrationRechargeComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new IntegrationRechargePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
