/*
 * Hosts a new CertificationInputFragment. componentInject builds the Dagger component from the app
 * component and a presenter module wrapping that fragment, then injects this activity.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 认证信息填写
 */
public class CertificationInputActivity extends TSActivity<CertificationInputPresenter, CertificationInputFragment> {

    @Override
    protected CertificationInputFragment getFragment() {
        return new CertificationInputFragment();
    }

    @Override
    protected void componentInject() {
        // mContanierFragment must already be set when this runs, because the module is built
        // around it.
        DaggerCertificationInputComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new CertificationInputPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
