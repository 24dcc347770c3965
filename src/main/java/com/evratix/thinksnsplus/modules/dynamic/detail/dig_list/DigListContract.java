package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDigListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * 点赞的人: the users who liked a dynamic, the latest first, each row with a follow button.
 */
public interface DigListContract {

    interface View extends ITSListView<DynamicDigListBean, Presenter> {

        /**
         * @return the dynamic whose likers are listed
         */
        DynamicDetailBean getDynamic();

        /**
         * The follow state of the user in this row has changed; redraws the row.
         */
        void upDateFollowState(int position);
    }

    interface Presenter extends ITSListPresenter<DynamicDigListBean>, IBaseTouristPresenter {

        /**
         * Follows the user of the row, or stops following (by user.isFollower()).
         */
        void handleFollowUser(int position, UserInfoBean user);
    }
}
