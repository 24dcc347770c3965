package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 我的积分: hosts a MineCoinsFragment; its presenter comes from DaggerMineCoinsComponent.
 */
public class MineCoinsActivity extends TSActivity<MineCoinsPresenter, MineCoinsFragment> {

    @Override
    protected MineCoinsFragment getFragment() {
        return MineCoinsFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerMineCoinsComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new MineCoinsPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
