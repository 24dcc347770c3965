package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.modules.wallet.recharge.RechargeOrderPresenter;

/**
 * Buying points: the user picks or types an amount, picks WeChat or Alipay, and confirms. The
 * server makes the order; paying it is up to the payment SDK.
 */
public interface IntegrationRechargeContract {

    interface View extends IBaseView<Presenter>, RechargeOrderPresenter.OrderView {
    }

    interface Presenter extends IBasePresenter, IBaseTouristPresenter {
        /**
         * The recharge options of the site, in fen, in their order; empty when none are set.
         */
        long[] getRechargeOptions();

        /**
         * How many points one yuan buys.
         */
        long getPointsPerYuan();

        /**
         * Whether recharging points is open on the site.
         */
        boolean isRechargeOpen();

        /**
         * Whether this pay type (WalletClient.RECHARGE_TYPE_*) may be offered.
         */
        boolean isPayTypeAvailable(String payType);

        /**
         * Checks the amount against the site's limits and, if it passes, asks the server for an
         * order.
         *
         * @param payType WalletClient.RECHARGE_TYPE_WECHAT or RECHARGE_TYPE_ALIPAY
         * @param amount  the money in fen
         */
        void createRechargeOrder(String payType, long amount);
    }
}
