package com.evratix.thinksnsplus.modules.chat.location.look;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * Looking at a place sent in a chat: its name, its address and the way to navigate there.
 */
public interface LookLocationContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBaseTouristPresenter {
    }
}
