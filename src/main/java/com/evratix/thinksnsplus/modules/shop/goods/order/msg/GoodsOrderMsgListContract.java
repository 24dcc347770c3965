package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;

/**
 * A list of goods orders: those the user sold (role "shopkeeper") or bought (role "user").
 */
public interface GoodsOrderMsgListContract {

    interface View extends ITSListView<GoodsOrderBean, Presenter> {
        /**
         * @return "shopkeeper" for the sold orders, "user" for the bought ones
         */
        String getUserType();

        /**
         * The order may be commented on: lets the buyer choose how (text, photos or video).
         */
        void goSendGoodsComment(GoodsOrderBean goodsOrderBean);
    }

    interface Presenter extends ITSListPresenter<GoodsOrderBean> {
        /**
         * Takes the order at this list position out of the user's list.
         */
        void deleteOrder(int position);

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
