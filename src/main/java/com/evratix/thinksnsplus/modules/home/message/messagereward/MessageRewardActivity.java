/*
 * Hosts the reward list. The activity creates a MessageRewardFragment as its container fragment,
 * and componentInject builds the Dagger graph around it so that MessageRewardModule can hand that
 * same fragment to the presenter as its view.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class MessageRewardActivity extends TSActivity<MessageRewardPresenter, MessageRewardFragment> {

    @Override
    protected MessageRewardFragment getFragment() {
        return new MessageRewardFragment();
    }

    @Override
    protected void componentInject() {
        DaggerMessageRewardComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .messageRewardModule(new MessageRewardModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
