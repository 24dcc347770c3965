package com.evratix.thinksnsplus.modules.register.complete;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;

/**
 * 完善资料: the name (and avatar) of a new account, or the name of a third-party account that
 * registers here.
 */
public interface CompleteUserInfoContract {

    interface View extends IBaseView<Presenter> {

        void showErrorTips(String message);

        /**
         * The server accepts this name for the third-party account.
         */
        void checkNameSuccess(ThridInfoBean thridInfoBean, String name);

        /**
         * The third-party account was registered and is logged in.
         */
        void registerSuccess(AuthBean authBean);

        /**
         * The submit button shows its loading animation.
         */
        void setLogining();

        /**
         * The submit button stops its loading animation.
         */
        void abortLogining();

        /**
         * The profile was saved.
         */
        void loginSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {

        void checkName(ThridInfoBean thridInfoBean, String finalName);

        void thridRegister(ThridInfoBean thridInfoBean, String finalName);

        void changUserInfo(UpdateUserInfoTaskParams userInfoParams);

        /**
         * @return true when the name is invalid (the tip is shown)
         */
        boolean checkUsername(String username);
    }
}
