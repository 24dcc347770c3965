package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;

/**
 * 积分明细: the login user's points bills of one kind (all, income or expense), newest first,
 * under the site's points rule.
 */
public interface IntegrationDetailContract {

    interface View extends ITSListView<RechargeSuccessBean, Presenter> {
        /**
         * BillContract.BILL_TYPE_INCOME, BILL_TYPE_EXPENSE, or null for all bills.
         */
        Integer getBillType();
    }

    interface Presenter extends ITSListPresenter<RechargeSuccessBean>, IBaseTouristPresenter {
        /**
         * The site's points rule, null when it has none.
         */
        String getIntegrationRule();
    }
}
