package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 我的积分 ("my coins"): the login user's points balance, with the ways to recharge, withdraw and
 * see the points detail.
 */
public interface MineCoinsContract {

    interface View extends IBaseView<Presenter> {
        /**
         * Shows the balance.
         *
         * @param coins the points the user has
         */
        void updateCoins(long coins);
    }

    interface Presenter extends IBasePresenter, IBaseTouristPresenter {
        /**
         * The balance kept with the login user, 0 when unknown.
         */
        long getCachedCoins();

        /**
         * Asks the server for the login user and shows the balance it has.
         */
        void refreshCoins();

        /**
         * Whether recharging points is open on the site.
         */
        boolean isRechargeOpen();

        /**
         * Whether withdrawing points is open on the site.
         */
        boolean isWithdrawOpen();

        /**
         * The site's points rule, null when it has none.
         */
        String getCoinsRule();
    }
}
