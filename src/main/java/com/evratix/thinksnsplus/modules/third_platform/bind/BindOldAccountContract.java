package com.evratix.thinksnsplus.modules.third_platform.bind;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;

/**
 * Binding a third-party sign-in to an account that already exists, by logging in with that
 * account's name (phone, email) and password.
 */
public interface BindOldAccountContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The request runs: the button shows its loading animation.
         */
        void setLogining();

        /**
         * The request ended: true when the account is bound and logged in.
         */
        void setLoginState(boolean loginSuccess);

        /**
         * Shows why it failed; an empty message hides the tip.
         */
        void showErrorTips(String message);
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * Binds the third-party account to the account of login and password and logs in.
         */
        void bindAccount(ThridInfoBean thridInfoBean, String login, String password);
    }
}
