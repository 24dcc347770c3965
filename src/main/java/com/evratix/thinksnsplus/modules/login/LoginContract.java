package com.evratix.thinksnsplus.modules.login;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AccountBean;

import java.util.List;

/**
 * The login screen: logging in with an account (name, phone or email) and the password, or with a
 * phone and an SMS code.
 */
public interface LoginContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The login request ended: true when the user is now logged in, false when it failed
         * (the reason was given to {@link #showErrorTips(String)}).
         */
        void setLoginState(boolean loginSuccess);

        /**
         * Shows why the login or the code request failed; an empty message hides the tip.
         */
        void showErrorTips(String message);

        void setVerifyCodeBtEnabled(boolean enabled);

        void setVerifyCodeBtText(String text);

        /**
         * While a code is being requested the send button gives way to a loading image.
         */
        void setVerifyCodeLoading(boolean loading);
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * Logs in with a name, phone or email and the password.
         */
        void login(String account, String password);

        /**
         * Logs in with a phone and the SMS code sent to it.
         */
        void loginByVertifyCode(String phone, String vertifyCode);

        /**
         * Sends an SMS code to the phone of a user, for logging in with it.
         */
        void getVertifyCode(String phone);

        /**
         * The accounts logged in with on this device before, the latest first.
         */
        List<AccountBean> getAllAccountBean();
    }
}
