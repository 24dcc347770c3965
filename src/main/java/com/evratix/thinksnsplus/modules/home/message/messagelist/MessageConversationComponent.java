package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;

import dagger.Component;

/**
 * The conversation list of the message page and the friend chooser that starts a chat.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {MessageConversationPresenterModule.class})
public interface MessageConversationComponent extends InjectComponent<MessageConversationFragment> {
    void inject(ChooseFriendActivity activity);
}
