/*
 * Shows a MessageGroupListFragment and injects a presenter built from the app-wide component.
 */
package com.evratix.thinksnsplus.modules.home.message.messagegroup;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class MessageGroupActivity extends TSActivity<MessageGroupPresenter, MessageGroupListFragment> {
    @Override
    protected MessageGroupListFragment getFragment() {
        return new MessageGroupListFragment();
    }

    @Override
    protected void componentInject() {
        // The container fragment is passed as the contract view, so it becomes the presenter's
        // view.
        DaggerMessageGroupComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .messageGroupPresenterModule(new MessageGroupPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
