package com.evratix.thinksnsplus.modules.third_platform.choose_bind;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * After a third-party sign-in that belongs to no account yet: the user chooses to make a new
 * account for it or to bind it to an account that already exists.
 */
public interface ChooseBindContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBaseTouristPresenter {
    }
}
