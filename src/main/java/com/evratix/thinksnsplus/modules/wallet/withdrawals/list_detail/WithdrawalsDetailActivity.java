/*
 * Hosts the withdrawal detail screen: getFragment supplies a new WithdrawalsDetailFragment, and
 * componentInject builds a WithdrawalsDetailComponent from the application-wide component plus a
 * module wrapping mContanierFragment as the view, then injects this activity.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class WithdrawalsDetailActivity extends TSActivity<WithdrawalsDetailPresenter, WithdrawalsDetailFragment> {
    @Override
    protected WithdrawalsDetailFragment getFragment() {
        return WithdrawalsDetailFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        DaggerWithdrawalsDetailComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(new WithdrawalsDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

}
