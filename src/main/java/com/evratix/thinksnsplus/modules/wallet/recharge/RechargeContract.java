package com.evratix.thinksnsplus.modules.wallet.recharge;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 钱包充值: the user picks one of three amounts or types one (in yuan), picks the pay method and
 * confirms. The server makes a waiting order; paying it is up to the payment SDK.
 */
public interface RechargeContract {

    interface View extends IBaseView<Presenter>, RechargeOrderPresenter.OrderView {
    }

    interface Presenter extends IBasePresenter, IBaseTouristPresenter {
        /**
         * The login user's wallet balance kept on the device, in fen, 0 when unknown.
         */
        long getCachedBalance();

        /**
         * Whether the site takes wallet recharges.
         */
        boolean isRechargeOpen();

        /**
         * Whether this pay type (WalletClient.RECHARGE_TYPE_*) may be offered.
         */
        boolean isPayTypeAvailable(String payType);

        /**
         * Checks the amount and pay type and, if they pass, asks the server for an order.
         *
         * @param payType WalletClient.RECHARGE_TYPE_WECHAT or RECHARGE_TYPE_ALIPAY
         * @param amount  the money in fen
         */
        void createRechargeOrder(String payType, long amount);
    }
}
