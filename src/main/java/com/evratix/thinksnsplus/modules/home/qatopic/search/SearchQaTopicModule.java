package com.evratix.thinksnsplus.modules.home.qatopic.search;

/**
 * Supplies the fragment as the contract view.
 */
@f.h_2
public class SearchQaTopicModule {
    private SearchQaTopicContract.View view;

    public SearchQaTopicModule(SearchQaTopicContract.View view) {
        this.view = view;
    }

    @f.i_2
    public SearchQaTopicContract.View provideView() {
        return view;
    }
}
