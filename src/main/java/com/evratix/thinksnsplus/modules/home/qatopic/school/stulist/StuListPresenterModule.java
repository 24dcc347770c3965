/*
 * Dagger module that holds the fragment passed in and provides it as the list view binding for the
 * presenter.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.stulist;

import dagger.Module;
import dagger.Provides;

@Module
public class StuListPresenterModule {
    private StuListContract.View view;

    public StuListPresenterModule(StuListContract.View view) {
        this.view = view;
    }

    @Provides
    StuListContract.View provideView() {
        return view;
    }
}
