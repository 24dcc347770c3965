/*
 * Hosts the withdrawal fragment, passing the launching intent's extras to it, and builds a
 * component that gives this activity its presenter, with the fragment as that presenter's view.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 提现: hosts a WithdrawalsFragment; its presenter comes from DaggerWithdrawalsComponent.
 */
public class WithdrawalsActivity extends TSActivity<WithDrawalsPresenter, WithdrawalsFragment> {

    @Override
    protected WithdrawalsFragment getFragment() {
        return WithdrawalsFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // mContanierFragment becomes the view, so it must be set by this point; a null view throws
        // when the presenter is provided.
        DaggerWithdrawalsComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new WithdrawalsPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
