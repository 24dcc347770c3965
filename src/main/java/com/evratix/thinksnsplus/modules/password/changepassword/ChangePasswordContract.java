package com.evratix.thinksnsplus.modules.password.changepassword;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * Changing the password of the logged-in user: the old one, the new one and its confirmation.
 */
public interface ChangePasswordContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * Checks the three inputs and sends the change; the view is told through its messages.
         */
        void changePassword(String oldPassword, String newPassword, String sureNessword);
    }
}
