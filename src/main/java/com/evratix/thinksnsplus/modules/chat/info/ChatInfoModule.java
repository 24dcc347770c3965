/*
 * Dagger module that gives the ChatInfoContract.View passed to its constructor to anything in the
 * graph that needs it.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatInfoModule {

    private ChatInfoContract.View view;

    public ChatInfoModule(ChatInfoContract.View view) {
        this.view = view;
    }

    @Provides
    public ChatInfoContract.View getView() {
        return this.view;
    }
}
