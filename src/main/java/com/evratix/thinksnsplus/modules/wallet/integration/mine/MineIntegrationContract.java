package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 我的积分: the login user's points with their unit, the entries to recharge, withdraw and the
 * shop, and the site's recharge and withdrawal rule.
 */
public interface MineIntegrationContract {

    interface View extends IBaseView<Presenter> {
        /**
         * Shows the points the user has.
         */
        void updateBalance(long points);
    }

    interface Presenter extends IBasePresenter, IBaseTouristPresenter {
        /**
         * The points kept with the login user, 0 when unknown.
         */
        long getCachedBalance();

        /**
         * Asks the server for the login user and shows the points it has.
         */
        void refreshBalance();

        boolean isRechargeOpen();

        boolean isWithdrawOpen();

        /**
         * The site's recharge and withdrawal rule, null when it has none.
         */
        String getRule();
    }
}
