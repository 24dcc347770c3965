/*
 * Contract of the certification input screen. The view adds nothing to IBaseView, and the
 * presenter adds two reward calls, one for a dynamic and one for a circle, with identical
 * parameters.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * @Describe 认证信息填写
 */
public interface CertificationInputContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
        void rewardDynamic(Long id, long giftId, String giftSuccessIcon, String name, int price, int number);

        void rewardCircle(Long id, long giftId, String giftSuccessIcon, String name, int price, int number);
    }
}
