package com.evratix.thinksnsplus.modules.chat.private_letter;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.message.messagelist.DaggerMessageConversationComponent;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationPresenterModule;

/**
 * Chooses friends to start a group chat with (opened from the message page).
 */
public class ChooseFriendActivity extends TSActivity<ChooseFriendPresenter, ChooseFriendFragment> {
    @Override
    protected ChooseFriendFragment getFragment() {
        return new ChooseFriendFragment();
    }

    @Override
    protected void componentInject() {
        DaggerMessageConversationComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new MessageConversationPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
