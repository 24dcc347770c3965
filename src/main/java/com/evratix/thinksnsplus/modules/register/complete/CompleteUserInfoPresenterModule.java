/*
 * Holds the view given when the component is built and provides it, via getView, as the
 * CompleteUserInfoContract.View the presenter's constructor receives.
 */
package com.evratix.thinksnsplus.modules.register.complete;

import dagger.Module;
import dagger.Provides;

@Module
public class CompleteUserInfoPresenterModule {
    private CompleteUserInfoContract.View mView;

    public CompleteUserInfoPresenterModule(CompleteUserInfoContract.View view) {
        mView = view;
    }

    @Provides
    public CompleteUserInfoContract.View getView() {
        return mView;
    }
}
