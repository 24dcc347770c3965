package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;

/**
 * Entering a shipment (express company and tracking numbers) for a sold order, or correcting one.
 */
public interface ExpressInputContract {

    interface View extends IBaseView<Presenter> {
        /**
         * @return the express being edited, null when a new one is entered
         */
        ExpressInfoBean getExpressInfo();

        /**
         * @return the order shipped; needed for a new express
         */
        GoodsOrderBean getGoodsOrder();
    }

    interface Presenter extends IBasePresenter {
        /**
         * Sends the express: new numbers for the order, or the corrected number of the edited one.
         */
        void submitExpressInfo(Long companyId, String content);
    }
}
