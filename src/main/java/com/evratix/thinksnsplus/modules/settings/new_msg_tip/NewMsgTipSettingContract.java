package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean;

/**
 * 新消息提醒: which kinds of news the logged-in user is told of.
 */
public interface NewMsgTipSettingContract {

    interface View extends IBaseView<Presenter> {

        /**
         * Shows the settings read from the server.
         */
        void updateNotifationConfig(NotifationConfigBean config);
    }

    interface Presenter extends IBaseTouristPresenter {

        void getNotifationConfig();

        /**
         * Saves the settings; on failure the view is given the last saved ones again.
         */
        void setNotifationConfig(NotifationConfigBean config);
    }
}
