/*
 * Hosts the find-password fragment and injects itself: it builds a component from the app-wide
 * component and a presenter module that wraps the container fragment as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class FindPasswordActivity extends TSActivity<FindPasswordPresenter, FindPasswordFragment> {
    @Override
    protected FindPasswordFragment getFragment() {
        return FindPasswordFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        DaggerFindPasswordComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .findPasswordPresenterModule(new FindPasswordPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
