package com.evratix.thinksnsplus.modules.register.complete;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;

/**
 * Hosts CompleteUserInfoFragment: completing the profile of the logged-in user, or (with a
 * third-party account's info) choosing the name to register it with.
 */
public class CompleteUserInfoActivity extends TSActivity<CompleteUserInfoPresenter, CompleteUserInfoFragment> {

    public static final String BUNDLE_THIRD_INFO = "bundle_third_info";

    /**
     * Completes the profile (name, avatar) of the user just logged in.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CompleteUserInfoActivity.class));
    }

    /**
     * Registers the third-party account under a name chosen here.
     */
    public static void startWithThirdInfo(Context context, ThridInfoBean thridInfoBean) {
        Intent intent = new Intent(context, CompleteUserInfoActivity.class);
        intent.putExtra(BUNDLE_THIRD_INFO, (Parcelable) thridInfoBean);
        context.startActivity(intent);
    }

    @Override
    protected CompleteUserInfoFragment getFragment() {
        return CompleteUserInfoFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerCompleteUserInfoComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new CompleteUserInfoPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
