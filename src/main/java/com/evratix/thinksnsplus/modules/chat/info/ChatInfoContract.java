package com.evratix.thinksnsplus.modules.chat.info;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;

/**
 * Chat info of a group chat: its name, its members, and for its owner the group manager.
 */
public interface ChatInfoContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The group this screen shows (from its arguments, later as the server or the manager
         * gave it back).
         */
        ChatGroupBean getGroupData();

        /**
         * Shows the group.
         */
        void updateGroup(ChatGroupBean group);

        /**
         * The server has no such group for the user: the empty view takes the screen.
         */
        void showGroupGone();
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * Shows the stored copy of the group, then the one the chat server has now.
         */
        void getGroupInfo();

        /**
         * Whether the logged-in user owns the group.
         */
        boolean isGroupOwner(ChatGroupBean group);
    }
}
