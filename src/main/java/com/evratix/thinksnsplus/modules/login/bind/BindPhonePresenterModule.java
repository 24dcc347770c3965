/*
 * Dagger module that holds the view given to its constructor and provides it wherever
 * BindPhoneContract.View is needed, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import dagger.Module;
import dagger.Provides;

@Module
public class BindPhonePresenterModule {
    BindPhoneContract.View view;

    public BindPhonePresenterModule(BindPhoneContract.View view) {
        this.view = view;
    }

    @Provides
    BindPhoneContract.View provideView(){
        return view;
    }
}
