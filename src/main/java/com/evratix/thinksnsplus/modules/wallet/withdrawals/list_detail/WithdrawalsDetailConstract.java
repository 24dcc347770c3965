package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;

/**
 * 提现明细: the login user's wallet withdrawals, newest first, paged by the id of the last one
 * shown.
 */
public interface WithdrawalsDetailConstract {

    interface View extends ITSListView<WithdrawalsListBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<WithdrawalsListBean>, IBaseTouristPresenter {
    }

    /** WithdrawalsListBean.status of a withdrawal waiting to be paid out */
    int STATUS_WAITING = 0;
    /** WithdrawalsListBean.status of a withdrawal paid out */
    int STATUS_SUCCESS = 1;
    /** WithdrawalsListBean.status of a withdrawal the site refused (the money went back) */
    int STATUS_REFUSED = 2;
}
