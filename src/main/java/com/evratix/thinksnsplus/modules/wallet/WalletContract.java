package com.evratix.thinksnsplus.modules.wallet;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 钱包: the login user's balance (in fen) with the ways to recharge and withdraw.
 */
public interface WalletContract {

    interface View extends IBaseView<Presenter> {
        /**
         * Shows the balance.
         *
         * @param balance the money in fen
         */
        void updateBalance(long balance);
    }

    interface Presenter extends IBasePresenter, IBaseTouristPresenter {
        /**
         * The balance kept on the device for the login user, in fen, 0 when unknown.
         */
        long getCachedBalance();

        /**
         * Asks the server for the login user, keeps its wallet on the device and shows the balance.
         */
        void refreshBalance();

        /**
         * Whether the site takes wallet recharges.
         */
        boolean isRechargeOpen();

        /**
         * Whether the site pays out withdrawals.
         */
        boolean isWithdrawOpen();

        /**
         * The site's wallet rule, null when it has none.
         */
        String getWalletRule();
    }
}
