/*
 * Gives Dagger the view passed to its constructor, so the presenter built from this module reports
 * to the page that made the module.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the page the presenter reports to.
 */
@Module
public class FindSomeOneListPresenterModule {
    private final FindSomeOneListContract.View mView;

    public FindSomeOneListPresenterModule(FindSomeOneListContract.View view) {
        mView = view;
    }

    @Provides
    FindSomeOneListContract.View provideFindSomeOneListContractView() {
        return mView;
    }
}
