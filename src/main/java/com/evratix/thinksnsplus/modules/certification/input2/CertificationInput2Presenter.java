/*
 * Presenter with nothing added to BasePresenter. DaggerCertificationInput2Component constructs it
 * with the view from CertificationInput2PresenterModule.
 */
package com.evratix.thinksnsplus.modules.certification.input2;

import com.evratix.common.injection.BasePresenter;

import javax.inject.Inject;

/**
 * 用户认证页面 presenter
 */
public class CertificationInput2Presenter extends BasePresenter<CertificationInput2Contract.View>
        implements CertificationInput2Contract.Presenter {

    @Inject
    public CertificationInput2Presenter(CertificationInput2Contract.View rootView) {
        super(rootView);
    }
}
