package com.evratix.thinksnsplus.modules.circle.detail;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the circle detail fragment to the graph as the contract view its presenter is built with.
 */
@Module
public class CircleDetailPresenterModule {
    private final CircleDetailContract.View mView;

    public CircleDetailPresenterModule(CircleDetailContract.View view) {
        mView = view;
    }

    @Provides
    CircleDetailContract.View provideCircleDetailContractView() {
        return mView;
    }
}
