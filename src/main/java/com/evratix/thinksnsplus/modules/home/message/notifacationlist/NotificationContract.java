package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;

/**
 * The system notifications of the logged-in user (message centre).
 */
public interface NotificationContract {

    interface View extends ITSListView<TSPNotificationBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<TSPNotificationBean> {
        /**
         * Marks one notification read (the user opened it); the view is refreshed on success.
         */
        void readNotification(TSPNotificationBean notification);

        /**
         * Marks all notifications read; the view is refreshed on success.
         */
        void readAllNotifications();
    }
}
