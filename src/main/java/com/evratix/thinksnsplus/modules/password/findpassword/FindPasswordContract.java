package com.evratix.thinksnsplus.modules.password.findpassword;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.modules.login.VerifyCodePresenter;

/**
 * Resetting a forgotten password with a code sent to the account's phone or email.
 */
public interface FindPasswordContract {

    interface View extends IBaseView<Presenter>, VerifyCodePresenter.CodeView {

        /**
         * The sure button shows its loading animation while the reset runs.
         */
        void setFinding(boolean finding);

        /**
         * The password was reset.
         */
        void findPasswordSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * Sends a code to the phone (byEmail false) or the email of the account.
         */
        void getVertifyCode(String phoneOrEmail, boolean byEmail);

        /**
         * Checks the input and sets the new password.
         */
        void findPassword(String phoneOrEmail, String vertifyCode, String newPassword, boolean byEmail);
    }
}
