/*
 * Carries the list view into the graph: provideView returns the view passed to the constructor,
 * unchanged, each time the graph asks for it.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list.nearby;

import dagger.Module;
import dagger.Provides;

@Module
public class FindSomeOneNearbyListPresenterModule {
    private FindSomeOneNearbyListContract.View view;

    public FindSomeOneNearbyListPresenterModule(FindSomeOneNearbyListContract.View view) {
        this.view = view;
    }

    @Provides
    FindSomeOneNearbyListContract.View provideView() {
        return view;
    }
}
