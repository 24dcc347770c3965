package com.evratix.thinksnsplus.modules.settings.blacklist;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * 黑名单: the users the logged-in user blocked, each of which may be taken off the list.
 */
public interface BlackListContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {

        /**
         * Takes the user in this row of the list off the blacklist.
         */
        void removeBlackList(int position);
    }
}
