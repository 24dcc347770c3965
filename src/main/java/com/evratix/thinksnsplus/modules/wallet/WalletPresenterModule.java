package com.evratix.thinksnsplus.modules.wallet;

import dagger.Module;
import dagger.Provides;

/**
 * Carries the view (the screen's fragment) into the graph.
 */
@Module
public class WalletPresenterModule {
    private final WalletContract.View mView;

    public WalletPresenterModule(WalletContract.View view) {
        mView = view;
    }

    @Provides
    WalletContract.View provideWalletContractView() {
        return mView;
    }
}
