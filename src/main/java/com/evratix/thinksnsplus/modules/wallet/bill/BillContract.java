package com.evratix.thinksnsplus.modules.wallet.bill;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;

/**
 * The bill list: the login user's wallet bills (its recharges and withdrawals, in fen), newest
 * first, paged by the id of the last bill shown.
 */
public interface BillContract {

    interface View extends ITSListView<RechargeSuccessBean, Presenter> {
        /**
         * Which bills to list: {@link #BILL_TYPE_INCOME}, {@link #BILL_TYPE_EXPENSE}, or null for
         * all of them.
         */
        Integer getBillType();
    }

    interface Presenter extends ITSListPresenter<RechargeSuccessBean>, IBaseTouristPresenter {
    }

    /** RechargeSuccessBean.type of a bill that brought points in */
    int BILL_TYPE_INCOME = 1;
    /** RechargeSuccessBean.type of a bill that took points out */
    int BILL_TYPE_EXPENSE = -1;
}
