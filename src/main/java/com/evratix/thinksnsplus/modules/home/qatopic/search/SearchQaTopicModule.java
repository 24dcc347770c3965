/*
 * Hands the fragment, as the contract view, to the Dagger graph so the presenter can be built
 * around it.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.search;

@dagger.Module
public class SearchQaTopicModule {
    private SearchQaTopicContract.View view;

    public SearchQaTopicModule(SearchQaTopicContract.View view) {
        this.view = view;
    }

    @dagger.Provides
    public SearchQaTopicContract.View provideView() {
        return view;
    }
}
