package com.evratix.thinksnsplus.modules.register;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.modules.login.VerifyCodePresenter;
import com.evratix.thinksnsplus.data.beans.AuthBean;

/**
 * 注册: a user name, a phone (or an email), the code sent there and a password.
 */
public interface RegisterContract {

    interface View extends IBaseView<Presenter>, VerifyCodePresenter.CodeView {

        /**
         * The register button shows its loading animation while the request runs.
         */
        void setRegisterState(boolean registering);

        /**
         * The account was made and is now logged in.
         */
        void registerSuccess(AuthBean authBean);
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * Sends a code to the phone (byEmail false) or the email; the account must not exist yet.
         */
        void getVertifyCode(String phoneOrEmail, boolean byEmail);

        /**
         * Checks the input and registers.
         */
        void register(String name, String phoneOrEmail, String vertifyCode, String password, boolean byEmail);
    }
}
