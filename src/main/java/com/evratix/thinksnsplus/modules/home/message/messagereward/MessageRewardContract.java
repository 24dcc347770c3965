/*
 * Pairs the reward list's view and presenter by reusing the base paged-list contracts typed to
 * TSPNotificationBean; neither interface adds members of its own.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;

/**
 * The rewards the user received, newest first.
 */
public interface MessageRewardContract {

    interface View extends ITSListView<TSPNotificationBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<TSPNotificationBean> {
    }
}
