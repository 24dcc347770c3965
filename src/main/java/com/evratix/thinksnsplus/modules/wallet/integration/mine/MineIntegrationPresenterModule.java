package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import dagger.Module;
import dagger.Provides;

/**
 * Carries the view (the screen's fragment) into the graph.
 */
@Module
public class MineIntegrationPresenterModule {
    private final MineIntegrationContract.View mView;

    public MineIntegrationPresenterModule(MineIntegrationContract.View view) {
        mView = view;
    }

    @Provides
    MineIntegrationContract.View provideView() {
        return mView;
    }
}
