/*
 * Hosts the screen that links a third-party sign-in to an existing account: it builds the fragment
 * from the intent extras and injects itself through the component, with that fragment as the view.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @describe 绑定老用户的账号登录
 */

public class BindOldAccountActivity extends TSActivity<BindOldAccountPresenter, BindOldAccountFragment> {
    @Override
    protected BindOldAccountFragment getFragment() {
        // Extras are passed on unchanged, and getExtras returns null when the intent carries none.
        return BindOldAccountFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // Whatever mContanierFragment holds at this point becomes the injected view, and a null
        // value fails the module's not-null check when the view is requested.
        BindOldAccountComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .bindOldAccountPresenterModule(new BindOldAccountModule(mContanierFragment))
                .build().inject(this);
    }
}
