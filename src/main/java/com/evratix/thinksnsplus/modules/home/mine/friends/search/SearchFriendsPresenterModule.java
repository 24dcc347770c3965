/*
 * Holds the view given at construction, without a null check, and provides it to the graph as
 * SearchFriendsContract.View; a null view fails only when SearchFriendsViewFactory reads it.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchFriendsPresenterModule {

    private SearchFriendsContract.View view;

    public SearchFriendsPresenterModule(SearchFriendsContract.View view) {
        this.view = view;
    }

    @Provides
    public SearchFriendsContract.View getView() {
        return view;
    }
}
