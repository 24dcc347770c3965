/*
 * Pairs the certification input2 view and presenter: the view reports a successful send or shows
 * an error message, and the presenter adds nothing to IBasePresenter.
 */
package com.evratix.thinksnsplus.modules.certification.input2;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * @Describe 契约类接口
 */
public interface CertificationInput2Contract {
  interface View extends IBaseView<Presenter> {
      void sendSuccess();
      void showErrorTips(String error);
  }

  interface Presenter extends IBasePresenter {
  }
}
