/*
 * Module that keeps the view passed in at construction and hands out that same instance whenever a
 * CreateLiveShowContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.home.liveshow.create;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateLiveShowPresenterModule {
    CreateLiveShowContract.View view;

    public CreateLiveShowPresenterModule(CreateLiveShowContract.View view) {
        this.view = view;
    }

    @Provides
    CreateLiveShowContract.View provideView(){
        return this.view;
    }
}
