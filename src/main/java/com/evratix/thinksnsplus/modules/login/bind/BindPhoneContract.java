package com.evratix.thinksnsplus.modules.login.bind;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;

/**
 * Binding a phone: to the logged-in account, or to a third-party account (which logs in with the
 * phone, or registers with it when no user has it yet).
 */
public interface BindPhoneContract {

    interface View extends IBaseView<Presenter> {

        /**
         * While a code is being requested the send button gives way to a loading image.
         */
        void setVerifyCodeLoading(boolean loading);

        void setVerifyCodeBtText(String text);

        void setVerifyCodeBtEnabled(boolean enabled);

        /**
         * Enables the bind button; while it is disabled it shows its loading animation.
         */
        void setSureBtEnabled(boolean enabled);

        /**
         * A new user was registered with the phone for the third-party account.
         */
        void registerSuccess(AuthBean authBean);

        /**
         * The phone (or the third-party account) is bound.
         */
        void bindPhoneSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * Sends a code to the phone: a member code, or a non-member code when no user has it.
         */
        void getVertifyCode(String phone);

        /**
         * Binds the phone to the logged-in account.
         */
        void bindPhone(String phone, String code);

        /**
         * Binds the third-party account, logging in with the phone and code first when both are
         * given.
         */
        void bindThrid(String phone, String code, ThridInfoBean thridInfoBean);

        /**
         * Binds the third-party account to the user of the phone, or registers a user with the
         * phone when it belongs to none.
         */
        void thridRegisterOrBindByPhone(ThridInfoBean thridInfoBean, String phone, String code);

        /**
         * True (after showing the reason) when the name breaks a rule.
         */
        boolean checkUsername(String username);
    }
}
