package com.evratix.thinksnsplus.modules.guide;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;

import java.util.List;

/**
 * The launcher: it shows the stored boot adverts, then leaves for login, phone binding or home.
 */
public interface GuideContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * Fetches the site settings from the server and keeps them, for every screen's
         * getSystemConfigBean, and the gifts the reward pop-ups offer.
         */
        void initConfig();

        /**
         * Opens the screen that follows the guide (login, bind phone or home) through the view's
         * startActivity.
         */
        void checkLogin();

        /**
         * @return the stored bootstrap configuration, or null when none is stored
         */
        SystemConfigBean getAdvert();

        /**
         * @return the stored boot adverts, or null when there are none
         */
        List<RealAdvertListBean> getBootAdvert();

        @Deprecated
        void getLaunchAdverts();
    }
}
