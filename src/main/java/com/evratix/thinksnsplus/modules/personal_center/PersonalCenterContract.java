package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;

/**
 * @Describe 个人中心
 * <p>
 * The page of one user: the user's header (cover, avatar, name, intro, counts, follow button) over
 * the list of the user's dynamics, whose rows act as those of the home list.
 */
public interface PersonalCenterContract {

    interface View extends DynamicContract.View<Presenter> {

        /**
         * @return the user whose page this is: the bean the page was opened with, replaced by each
         * fresher copy the presenter reads
         */
        UserInfoBean getCurrentUser();

        /**
         * Shows the user in the header (and the toolbar title).
         */
        void setHeaderInfo(UserInfoBean userInfoBean);

        /**
         * The follow state of the user changed (the counts with it).
         */
        void updateFollowState(UserInfoBean userInfoBean);

        /**
         * The follow request is out or has come back: the button is disabled meanwhile.
         *
         * @param sending true while the request runs
         */
        void setFollowSending(boolean sending);
    }

    interface Presenter extends DynamicContract.Presenter {

        /**
         * @return whether the user is the one logged in
         */
        boolean isOwner(UserInfoBean userInfoBean);

        /**
         * Follows the user, or stops following a followed one.
         */
        void handleFollow(UserInfoBean userInfoBean);
    }
}
