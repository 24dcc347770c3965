package com.evratix.thinksnsplus.modules.chat.edit.owner;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Handing a group chat over to another member: the group's members, searchable, one of whom is
 * picked as the new owner.
 */
public interface EditGroupOwnerContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
    }

    /**
     * What the screen needs of the group chat data; EditGroupOwnerRepository implements it.
     */
    interface Repository {
    }
}
