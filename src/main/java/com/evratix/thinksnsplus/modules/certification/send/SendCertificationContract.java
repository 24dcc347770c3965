package com.evratix.thinksnsplus.modules.certification.send;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;

/**
 * @Describe 提交认证
 */
public interface SendCertificationContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The server took the certification; it now waits for review.
         */
        void sendSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * Sends the school certification the bean's data holds (school, real name, year,
         * department, class and description).
         */
        void sendCertification(SendCertificationBean bean);
    }
}
