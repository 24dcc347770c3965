package com.evratix.thinksnsplus.modules.third_platform.complete;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;

/**
 * A new account for a third-party sign-in: the user picks its name (and accepts the user rule).
 */
public interface CompleteAccountContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The request runs: the button shows its loading animation.
         */
        void setLogining();

        /**
         * The request ended: true when the account is made and logged in.
         */
        void setLoginState(boolean loginSuccess);

        /**
         * Shows why it failed; an empty message hides the tip.
         */
        void showErrorTips(String message);
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * Checks the name, then registers a new account named name for the third-party account and
         * logs in.
         */
        void thridRegister(ThridInfoBean thridInfoBean, String name);
    }
}
