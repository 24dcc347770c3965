/*
 * Dagger module that holds the view it was built with (the fragment passes itself) and provides it
 * wherever the graph needs CircleRankListContract.View.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the rank page the presenter reports to.
 */
@Module
public class CircleRankListPresenterModule {
    private final CircleRankListContract.View mView;

    public CircleRankListPresenterModule(CircleRankListContract.View view) {
        mView = view;
    }

    @Provides
    CircleRankListContract.View provideCircleRankListContractView() {
        return mView;
    }
}
