/*
 * Feeds the screen's view contract into the graph, returning the instance given to the constructor
 * unchanged.
 */
package com.evratix.thinksnsplus.modules.findsomeone.search.name;

@dagger.Module
public class SearchSomeOneModule {
    SearchSomeOneContract.View view;

    public SearchSomeOneModule(SearchSomeOneContract.View view) {
        this.view = view;
    }

    @dagger.Provides
    SearchSomeOneContract.View provideView() {
        return view;
    }

}
