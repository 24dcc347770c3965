/*
 * Hosts a NotificationFragment, and in componentInject builds a fresh NotificationComponent that
 * puts a NotificationPresenter into this activity.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class NotificationActivity extends TSActivity<NotificationPresenter,NotificationFragment> {

    @Override
    protected NotificationFragment getFragment() {
        return NotificationFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        // mContanierFragment becomes the presenter's view; if it is still null here, building the
        // presenter throws NullPointerException from the view factory's check.
        DaggerNotificationComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new NotificationPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
