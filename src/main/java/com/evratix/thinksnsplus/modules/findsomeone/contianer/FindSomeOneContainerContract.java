package com.evratix.thinksnsplus.modules.findsomeone.contianer;

import com.amap.api.services.core.LatLonPoint;
import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * The "find people" screen: its pages of people and the user's place, which it sends to the
 * server so that others find the user nearby.
 */
public interface FindSomeOneContainerContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter, IBaseTouristPresenter {

        /**
         * Sends the place to the server; only for a logged-in user.
         */
        void updateUseLocation(LatLonPoint latLonPoint);
    }
}
