package com.evratix.thinksnsplus.modules.wallet.coins;

import dagger.Module;
import dagger.Provides;

/**
 * Carries the view (the screen's fragment) into the graph.
 */
@Module
public class MineCoinsPresenterModule {
    private final MineCoinsContract.View mView;

    public MineCoinsPresenterModule(MineCoinsContract.View view) {
        mView = view;
    }

    @Provides
    MineCoinsContract.View provideMineCoinsContractView() {
        return mView;
    }
}
