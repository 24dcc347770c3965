package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;

/**
 * 提现: the user types the money (in yuan), picks Alipay or WeChat, types the account and confirms.
 * The money leaves the balance at once and waits for the site to pay it out.
 */
public interface WithDrawalsConstract {

    interface View extends IBaseView<Presenter> {
        /**
         * Enables or disables the confirm button while a request runs.
         */
        void setSureEnabled(boolean enabled);

        /**
         * The server took the money; the withdrawal waits to be paid out.
         */
        void withdrawSuccess(WithdrawalsListBean withdrawal);
    }

    interface Presenter extends IBasePresenter, IBaseTouristPresenter {
        /**
         * The least one withdrawal may take, in fen, 0 for no limit.
         */
        long getMinAmount();

        /**
         * Whether this way (WalletClient.RECHARGE_TYPE_*) may be offered.
         */
        boolean isWithdrawTypeAvailable(String type);

        /**
         * Checks the input and, if it passes, asks the server to take the money out.
         *
         * @param value   the money in fen
         * @param type    WalletClient.RECHARGE_TYPE_ALIPAY or RECHARGE_TYPE_WECHAT
         * @param account the account that receives it
         */
        void withdraw(long value, String type, String account);
    }
}
