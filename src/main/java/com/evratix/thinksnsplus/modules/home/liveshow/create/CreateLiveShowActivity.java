/*
 * Hosts CreateLiveShowFragment. start launches it without extras, getFragment passes any intent
 * extras on as the fragment's arguments, and componentInject builds the Dagger component around
 * the container fragment and injects the activity.
 */
package com.evratix.thinksnsplus.modules.home.liveshow.create;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class CreateLiveShowActivity extends TSActivity<CreateLiveShowPresenter, CreateLiveShowFragment> {



    public static void start(Context context) {
        Intent intent = new Intent(context, CreateLiveShowActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected CreateLiveShowFragment getFragment() {
        // When launched through start there are no extras, so getExtras() returns null and the
        // fragment receives null arguments.
        return CreateLiveShowFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The presenter module is given the container fragment as its view, and the app-wide
        // component supplies the shared dependencies.
        DaggerCreateLiveShowComponent
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setCreateLiveShowPresenterModule(new CreateLiveShowPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
