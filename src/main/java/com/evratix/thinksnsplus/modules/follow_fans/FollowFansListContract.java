package com.evratix.thinksnsplus.modules.follow_fans;

import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.findsomeone.list.FindSomeOneListContract;

/**
 * A user's fans or followings, each row with a follow button.
 */
public interface FollowFansListContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {

        /**
         * @return FollowFansListFragment.TYPE_FANS or TYPE_FOLLOW
         */
        int getPageType();

        /**
         * @return whose list: the user id given in "page_data"
         */
        long getUserId();

        /**
         * The follow state of the user in this row has changed; redraws the row.
         */
        void upDateFollowFansState(int position);
    }

    /**
     * The rows are those of the find-people lists (FindSomeOneListAdapter), so the presenter
     * answers the same follow and unfollow calls.
     */
    interface Presenter extends FindSomeOneListContract.Presenter {
    }
}
