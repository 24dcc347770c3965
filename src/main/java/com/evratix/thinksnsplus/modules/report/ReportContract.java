package com.evratix.thinksnsplus.modules.report;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;

/**
 * The report screen: shows what is reported and whose it is, takes the reason and sends it.
 */
public interface ReportContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The owner of the reported thing, or null when it could not be loaded.
         */
        void getUserInfoResult(UserInfoBean userInfoBean);

        void reportSuccess(ReportResultBean reportResultBean);
    }

    interface Presenter extends IBasePresenter {
        void getUserInfoById(Long targetId);

        void report(String reportMsg, ReportResourceBean resourceBean);
    }
}
