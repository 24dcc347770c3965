/*
 * Dagger module that hands the search-circle view it was built with to anything in the graph that
 * asks for it.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchCircleModule {
    SearchCircleContract.View rootView;

    public SearchCircleModule(SearchCircleContract.View rootView) {
        this.rootView = rootView;
    }

    @Provides
    SearchCircleContract.View provideRootView() {
        return this.rootView;
    }

}
