package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;

/**
 * 订单详情: one goods order with its expresses (parcels); the buyer may comment on it, the seller
 * ships it.
 */
public interface OrderDetailContract {

    interface View extends ITSListView<ExpressInfoBean, Presenter> {
        /**
         * @return the order shown
         */
        GoodsOrderBean getGoodOrder();

        /**
         * Binds the order (header and the bottom actions) again.
         */
        void initViewData();

        /**
         * The order may be commented on: lets the buyer choose how (text, photos or video).
         */
        void goSendGoodsComment(GoodsOrderBean goodsOrderBean);
    }

    interface Presenter extends ITSListPresenter<ExpressInfoBean> {
        /**
         * @return true when a comment on this order is still being sent, or failed to send, from
         * this device
         */
        boolean checkSendingOrSendFailedComment(GoodsOrderBean goodsOrderBean);

        /**
         * Asks the server whether the order is still without a comment; if so the view lets the
         * buyer comment.
         */
        void checkCanSendingComment(GoodsOrderBean goodsOrderBean);
    }
}
