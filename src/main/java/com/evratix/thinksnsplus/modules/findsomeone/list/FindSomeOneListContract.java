package com.evratix.thinksnsplus.modules.findsomeone.list;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * A page of people to follow: the popular, the newest or the recommended users.
 */
public interface FindSomeOneListContract {

    interface View extends ITSListView<UserInfoBean, Presenter>, FollowUserPresenter.FollowView {

        /**
         * @return which people: FindSomeOneListFragment's TYPE_HOT, TYPE_NEW or TYPE_RECOMMENT
         */
        int getPageType();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean>, IBaseTouristPresenter {

        /**
         * Follows the user of the row.
         */
        void followUser(int position, UserInfoBean user);

        /**
         * Stops following the user of the row.
         */
        void cancleFollowUser(int position, UserInfoBean user);
    }
}
