package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean;
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;

/**
 * The tracking steps of one express (parcel) of an order; its seller may correct or remove it.
 */
public interface LogisticListContract {

    interface View extends ITSListView<ExpressDetailBean, Presenter> {
        /**
         * @return the express shown
         */
        ExpressInfoBean getExpressInfo();

        /**
         * The express as the server has it now, with its tracking steps.
         */
        void getDataSuccesss(ExpressInfoBean expressInfoBean);
    }

    interface Presenter extends ITSListPresenter<ExpressDetailBean> {
        /**
         * Removes the express.
         */
        void delExpressInfo(long id);

        /**
         * Reads the express again with its tracking steps.
         */
        void getSingleExpressInfo(long id);
    }
}
