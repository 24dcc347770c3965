/*
 * Hosts a container fragment that getFragment creates from the intent's extras. componentInject
 * builds a DaggerMessageReviewComponent from the shared AppComponent and a
 * MessageReviewPresenterModule wrapping mContanierFragment, then injects the presenter into this
 * activity.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class MessageReviewActivity extends TSActivity<MessageReviewPresenter, IntegrationWithdrawalsPresenter> {

    @Override
    protected IntegrationWithdrawalsPresenter getFragment() {
        return IntegrationWithdrawalsPresenter.newInstance(getIntent().getExtras());
    }
    @Override
    protected void componentInject() {
        DaggerMessageReviewComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .messageReviewPresenterModule(new MessageReviewPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
