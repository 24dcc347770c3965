package com.evratix.thinksnsplus.modules.login;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AccountBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;

import java.util.List;

/**
 * The login screen: logging in with an account (name, phone or email) and the password, with a
 * phone and an SMS code, or with a third-party account (WeChat, QQ or Weibo).
 */
public interface LoginContract {

    interface View extends IBaseView<Presenter>, VerifyCodePresenter.CodeView {

        /**
         * The login request ended: true when the user is now logged in, false when it failed
         * (the reason was given to {@link #showErrorTips(String)}).
         */
        void setLoginState(boolean loginSuccess);

        /**
         * The third-party account is bound to no user yet: the user makes a new account for it or
         * binds it to an existing one.
         */
        void goChooseBind(ThridInfoBean thridInfoBean);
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
         * Logs in as the user the third-party account is bound to; an unbound one goes to
         * {@link View#goChooseBind(ThridInfoBean)}.
         */
        void checkBindOrLogin(ThridInfoBean thridInfoBean);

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
