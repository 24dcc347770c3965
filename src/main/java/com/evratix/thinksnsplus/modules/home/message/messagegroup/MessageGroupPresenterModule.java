/*
 * Supplies the view given to its constructor as the MessageGroupContract.View binding.
 */
package com.evratix.thinksnsplus.modules.home.message.messagegroup;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageGroupPresenterModule {
    MessageGroupContract.View view ;

    public MessageGroupPresenterModule(MessageGroupContract.View view) {
        this.view = view;
    }
    @Provides
    public MessageGroupContract.View getView(){
        return view;
    }
}
