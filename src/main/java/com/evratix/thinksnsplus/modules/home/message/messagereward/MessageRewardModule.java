/*
 * Keeps the view given to the constructor and returns that same object whenever the graph asks for
 * a MessageRewardContract.View.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageRewardModule {

    MessageRewardContract.View view;

    public MessageRewardModule(MessageRewardContract.View view) {
        this.view = view;
    }

    @Provides
    MessageRewardContract.View provideView(){

        return view;
    }
}
