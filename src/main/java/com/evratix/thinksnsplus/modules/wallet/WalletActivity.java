/*
 * Creates the wallet fragment from the intent's extras and injects a presenter that reports to
 * that fragment.
 */
package com.evratix.thinksnsplus.modules.wallet;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 钱包: hosts a WalletFragment; its presenter comes from DaggerWalletComponent.
 */
public class WalletActivity extends TSActivity<WalletPresenter, WalletFragment> {

    @Override
    protected WalletFragment getFragment() {
        return WalletFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The module takes mContanierFragment as the presenter's view. If it is still null here,
        // building the presenter throws, because the provided view is null-checked.
        DaggerWalletComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new WalletPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
