package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean;

/**
 * A list of knowledge orders: those of the user's knowledge (role "author") or those the user
 * placed (role "user").
 */
public interface KownOrderMsgListContract {

    interface View extends ITSListView<KownledgeOrderBean, Presenter> {
        /**
         * @return the relations the orders come with (the "with" query)
         */
        String getWithExtras();

        /**
         * @return "author" for the orders of the user's knowledge, "user" for the bought ones
         */
        String getUserType();

        /**
         * The order may be commented on: lets the buyer choose how (text, photos or video).
         */
        void goSendKownComment(KownledgeOrderBean kownledgeOrderBean);
    }

    interface Presenter extends ITSListPresenter<KownledgeOrderBean> {
        /**
         * Takes the order at this list position out of the user's list.
         */
        void deleteOrder(int position);

        /**
         * @return true when a comment on this order is still being sent, or failed to send, from
         * this device
         */
        boolean checkSendingOrSendFailedComment(KownledgeOrderBean kownledgeOrderBean);

        /**
         * Asks the server whether the order is still without a comment; if so the view lets the
         * buyer comment.
         */
        void checkCanSendingComment(KownledgeOrderBean kownledgeOrderBean);

        /**
         * Reads the logged-in user again (e.g. the wallet balance) and keeps it.
         */
        void getCurrentUserInfo();
    }
}
