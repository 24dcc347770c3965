package com.evratix.thinksnsplus.modules.register;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the view (the fragment) to the presenter's constructor.
 */
@Module
public class RegisterPresenterModule {
    private final RegisterContract.View mView;

    public RegisterPresenterModule(RegisterContract.View view) {
        mView = view;
    }

    @Provides
    RegisterContract.View provideRegisterContractView() {
        return mView;
    }
}
