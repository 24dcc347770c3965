/*
 * Hosts the guide screen. It supplies a GuideFragment as its content and wires the guide presenter
 * through the component, with that fragment serving as the presenter's view. After creation it
 * adapts the window to notched displays, and it passes each new intent on to the fragment.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.content.Intent;
import android.os.Bundle;

import com.zhiqi.liuhaitools.NotchScreenHelper;
import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class GuideActivity extends TSActivity<GuidePresenter, GuideFragment> {
    @Override
    protected GuideFragment getFragment() {
        return new GuideFragment();
    }

    @Override
    protected void componentInject() {
        // GuideModule gets mContanierFragment as its GuideContract.View, so the presenter built
        // here reports to the fragment rather than to the activity.
        GuideComponentImpl
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setGuidePresenterModule(new GuideModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotchScreenHelper.getInstance().adaptNotch(getWindow(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwarded so that the fragment handles an intent delivered to an already running
        // instance.
        mContanierFragment.onNewIntent(intent);
    }
}
