package com.evratix.thinksnsplus.modules.home;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * The home screen: the bottom tabs with their pages and the logged-in user's avatar.
 */
public interface HomeContract {

    interface View extends IBaseView<Presenter> {

        /**
         * Shows the user's avatar; null shows the empty avatar.
         */
        void showCurrentUser(UserInfoBean user);
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * @return the logged-in user as stored, or null when nobody is logged in
         */
        UserInfoBean getCurrentUser();

        /**
         * Shows the stored user at once, then asks the server for the logged-in user and shows
         * that too. A visitor is shown the empty avatar.
         */
        void refreshCurrentUser();
    }
}
