/*
 * Keeps the view given to its constructor and returns it from its single provider, so the
 * presenter can receive the view by injection.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import dagger.Module;
import dagger.Provides;

@Module
public class StickTopPresenterModule {
    private final StickTopContract.View mView;

    public StickTopPresenterModule(StickTopContract.View view) {
        mView = view;
    }

    @Provides
    StickTopContract.View provideStickTopContractView() {
        return mView;
    }
}
