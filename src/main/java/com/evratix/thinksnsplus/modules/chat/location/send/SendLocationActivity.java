/*
 * Hosts SendLocationFragment, passing this activity's extras to it as its arguments. The presenter
 * is injected through DaggerSendLocationComponent, whose SendLocationPresenterModule receives the
 * fragment as the presenter's view. The fragment sets the place it sends as this activity's
 * result.
 */
package com.evratix.thinksnsplus.modules.chat.location.send;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 发送位置: hosts SendLocationFragment; the sent place comes back as the result.
 */
public class SendLocationActivity extends TSActivity<SendLocationPresenter, SendLocationFragment> {

    @Override
    protected SendLocationFragment getFragment() {
        return SendLocationFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerSendLocationComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .sendLocationPresenterModule(new SendLocationPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
