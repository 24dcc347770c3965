/*
 * Contract that pairs a list view of UserInfoBean rows with a presenter that can follow or
 * unfollow the user at a given row and then have that row redrawn.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.manual;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public interface FollowManaulContract {
    /**
     * Apart from list loading, the view only needs to redraw one row, chosen by its position.
     */
    interface View extends ITSListView<UserInfoBean, FollowManaulContract.Presenter> {
        /**
         * @param position 更新关注/取消关注状态
         */
        void upDateFollowFansState(int position);

    }

    /**
     * Both calls carry the row position so that a success can refresh just that row.
     */
    interface Presenter extends ITSListPresenter<UserInfoBean> {
        /**
         * @param position 取消关注
         * @param userInfoBean 需要取消关注的信息
         */
        void cancleFollowUser(int position, UserInfoBean userInfoBean);

        /**
         * @param position 关注
         * @param userInfoBean 需要关注的信息
         */
        void followUser(int position, UserInfoBean userInfoBean);
    }
}
