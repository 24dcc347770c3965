/*
 * Shows the register screen: getFragment makes a new RegisterFragment, and componentInject builds
 * RegisterComponent from the application's AppComponent and a RegisterPresenterModule on
 * mContanierFragment, then injects this activity.
 */
package com.evratix.thinksnsplus.modules.register;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts RegisterFragment; the component gives it the presenter built on that fragment.
 */
public class RegisterActivity extends TSActivity<RegisterPresenter, RegisterFragment> {

    @Override
    protected RegisterFragment getFragment() {
        return RegisterFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        DaggerRegisterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .registerPresenterModule(new RegisterPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
