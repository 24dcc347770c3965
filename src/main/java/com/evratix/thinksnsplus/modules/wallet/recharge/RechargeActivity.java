/*
 * Creates a RechargeFragment from the intent extras. Then builds DaggerRechargeComponent on the
 * app component with a RechargePresenterModule made from mContanierFragment, and injects the
 * activity so that it gets its RechargePresenter.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 钱包充值: hosts a RechargeFragment; its presenter comes from DaggerRechargeComponent.
 */
public class RechargeActivity extends TSActivity<RechargePresenter, RechargeFragment> {

    @Override
    protected RechargeFragment getFragment() {
        return RechargeFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerRechargeComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .rechargePresenterModule(new RechargePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
