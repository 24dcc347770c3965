/*
 * Holds the view passed in at construction and hands that same instance to the presenter whenever
 * the graph asks for it.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.manual;

import dagger.Module;
import dagger.Provides;

/**
 * @Describe Presenter
 */
@Module
public class FollowManualPresenterModule {
    private FollowManaulContract.View view;

    public FollowManualPresenterModule(FollowManaulContract.View view) {
        this.view = view;
    }

    @Provides
    public FollowManaulContract.View provideView() {
        return view;
    }
}
