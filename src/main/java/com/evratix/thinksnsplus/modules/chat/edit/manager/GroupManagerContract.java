package com.evratix.thinksnsplus.modules.chat.edit.manager;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;

/**
 * Group management, for the group's owner: whether the group is open to join, and handing the
 * group over to another member.
 */
public interface GroupManagerContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The group this screen manages (from its arguments).
         */
        ChatGroupBean getGroupData();

        /**
         * Shows whether the group is open.
         */
        void setGroupOpen(boolean open);
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * Whether the group is open to join, as last set on this device (open by default).
         */
        boolean isGroupOpen();

        /**
         * Sets whether the group is open to join.
         */
        void updateGroupOpen(boolean open);

        /**
         * The group once more as stored (after its owner changed), or the given one when none is
         * stored.
         */
        ChatGroupBean getGroupFromCache(ChatGroupBean group);
    }
}
