package com.evratix.thinksnsplus.modules.home.message.messagelist;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the View passed to the constructor: the conversation list, or the friend chooser.
 */
@Module
public class MessageConversationPresenterModule {
    private final MessageConversationContract.View view;

    public MessageConversationPresenterModule(MessageConversationContract.View view) {
        this.view = view;
    }

    @Provides
    public MessageConversationContract.View getView() {
        return view;
    }
}
