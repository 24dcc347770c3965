/*
 * Shows NewMsgTipSettingFragment; componentInject has the component build the presenter on that
 * fragment, which is passed to the module as the view, and injects it into this activity.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts NewMsgTipSettingFragment; the component gives it the presenter built on that fragment.
 */
public class NewMsgTipSettingActivity extends TSActivity<NewMsgTipSettingPresenter, NewMsgTipSettingFragment> {

    @Override
    protected NewMsgTipSettingFragment getFragment() {
        return NewMsgTipSettingFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        NewMsgTipSettingComponentImpl.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new NewMsgTipSettingPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
