/*
 * Hosts the friends list screen. start opens it, the base activity takes its fragment from
 * getFragment, and componentInject builds the graph that hands that fragment to the presenter as
 * its view.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.manual;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts FollowManualFragment (the friends list); its presenter comes from FollowManualComponentImpl.
 */
public class FollowManualActivity extends TSActivity<FollowManaulPresenter, FollowManualFragment> {

    public static void start(Context context) {
        Intent intent = new Intent(context, FollowManualActivity.class);
        // A context that is not an Activity has no task to launch into, so Android needs
        // FLAG_ACTIVITY_NEW_TASK there. From an Activity, the screen joins the caller's task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected FollowManualFragment getFragment() {
        return FollowManualFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        FollowManualComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .followManualPresenterModule(new FollowManualPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
