package com.evratix.thinksnsplus.modules.edit_userinfo;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;

import java.util.List;

/**
 * 编辑个人资料: the logged-in user's avatar, name, sex, city, introduction and tags.
 */
public interface UserInfoContract {

    interface View extends IBaseView<Presenter> {

        /**
         * Shows the user's profile (kept copy first, then the server's).
         */
        void initUserInfo(UserInfoBean user);

        /**
         * Shows the user's tags.
         */
        void updateTags(List<UserTagBean> tags);

        /**
         * The new avatar was uploaded and saved (success), or not.
         */
        void setUpLoadHeadIconState(boolean success, String avatarUrl);

        /**
         * The profile was saved.
         */
        void onUserInfoSaved();
    }

    interface Presenter extends IBasePresenter {

        /**
         * Loads the user's profile and tags.
         */
        void getCurrentUserInfo();

        /**
         * Loads the user's tags (kept copy first, then the server's).
         */
        void getCurrentUserTags();

        /**
         * Uploads the picture at filePath and makes it the user's avatar.
         */
        void changeUserHeadIcon(String filePath);

        /**
         * Saves the fields set in params.
         */
        void changeUserInfo(UpdateUserInfoTaskParams params);

        /**
         * The user's tags came from the server (UserTagListMapper): keeps them and shows them.
         */
        void handleUserTags(List tags);
    }
}
