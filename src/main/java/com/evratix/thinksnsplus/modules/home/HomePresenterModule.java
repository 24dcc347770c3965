/*
 * Hands the HomeContract.View passed to its constructor to the Dagger graph, where the presenter
 * receives it.
 */
package com.evratix.thinksnsplus.modules.home;

import dagger.Module;
import dagger.Provides;

@Module
public class HomePresenterModule {

    private final HomeContract.View view;

    public HomePresenterModule(HomeContract.View view) {
        this.view = view;
    }

    @Provides
    HomeContract.View provideView() {
        return view;
    }

}
