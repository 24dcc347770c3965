package com.evratix.thinksnsplus.modules.chat.edit.owner;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Handing a group chat over to another member: the group's members, searchable, one of whom is
 * picked as the new owner.
 */
public interface EditGroupOwnerContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {

        /**
         * The group whose owner changes (from the arguments).
         */
        ChatGroupBean getGroupData();

        /**
         * The typed search word; members whose name holds it are listed, all when empty.
         */
        String getSearchKeyWord();

        /**
         * The group now belongs to another member.
         */
        void changeOwnerSuccess(ChatGroupBean group);
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {

        /**
         * Hands the group over to newOwner.
         */
        void changeOwner(UserInfoBean newOwner);
    }

    /**
     * What the screen needs of the group chat data; EditGroupOwnerRepository implements it.
     */
    interface Repository {
    }
}
