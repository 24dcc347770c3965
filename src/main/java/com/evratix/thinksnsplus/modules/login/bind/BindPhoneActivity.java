/*
 * Hosts BindPhoneFragment and builds its Dagger component. start and startWithThirdInfo put an
 * optional third-party login record into the intent extras, which become the fragment's arguments.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;

/**
 * 绑定手机 第三方登录时用到
 */
public class BindPhoneActivity extends TSActivity<BindPhonePresenter, BindPhoneFragment> {

    public static void start(Context context) {
        // Passes null, which the fragment reads as binding a phone to an account that is already
        // logged in.
        startWithThirdInfo(context,null);
    }

    public static void startWithThirdInfo(Context context, ThridInfoBean launch) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(BindPhoneFragment.BUNDLE_THIRD_INFO, launch);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected BindPhoneFragment getFragment() {
        // Forwards the launch extras as the fragment's arguments, so the BUNDLE_THIRD_INFO entry
        // set in startWithThirdInfo reaches BindPhoneFragment.onCreate.
        return BindPhoneFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {

        // Passes mContanierFragment to the module as the contract view the presenter will call
        // back.
        DaggerBindPhoneComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .bindPhonePresenterModule(new BindPhonePresenterModule(mContanierFragment))
                .build().inject(this);
    }
}
