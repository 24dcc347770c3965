/*
 * Hosts the QR code card. start opens it, and componentInject wires the presenter to the fragment.
 * It also adds a ShareModule built on this activity, for the share sheet.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts MyCodeFragment; its presenter comes from DaggerMyCodeComponent with the share sheet of
 * this activity.
 */
public class MyCodeActivity extends TSActivity<MyCodePresenter, MyCodeFragment> {

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCodeActivity.class);
        // A context that is not an Activity has no task to join, so Android needs
        // FLAG_ACTIVITY_NEW_TASK here.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected MyCodeFragment getFragment() {
        return MyCodeFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        DaggerMyCodeComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setMyCodePresenterModule(new MyCodeModule(mContanierFragment))
                .setShareModule(new ShareModule(this))
                .build()
                .inject(this);
    }
}
