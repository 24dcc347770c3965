/*
 * Opens the login screen. The base activity shows the fragment made by getFragment, and
 * componentInject builds the screen's wiring with that fragment as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.login;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 登录
 */
public class LoginActivity extends TSActivity<LoginPresenter, LoginFragment> {

    /**
     * Needs only a context and passes no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected LoginFragment getFragment() {
        // A new fragment is made each time the base activity asks for one.
        return LoginFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        // The container fragment is the presenter's view, so it exists before this runs.
        LoginComponentImpl
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .loginPresenterModule(new LoginPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
