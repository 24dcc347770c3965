package com.evratix.thinksnsplus.modules.home.liveshow.create;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * Links the create live show screen to its presenter.
 */
public interface CreateLiveShowContract {


    interface View extends IBaseView<Presenter> {
    }

    /**
     * The fragment passes the chosen cover as imageIds and the picked "H:mm" text as liveTime.
     */
    interface Presenter extends IBaseTouristPresenter {
        /**
         * @param title      标题
         * @param imageIds   封面
         * @param liveTime   直播时间
         * @param drainUrl 推流地址
         */
        void createLiveShow(String title, String imageIds, String liveTime, String drainUrl);
    }
}
