/*
 * Dagger module that brings the fragment into the graph as the contract View; the view is supplied
 * once, when the module is built.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.collegelist;

import dagger.Module;
import dagger.Provides;

@Module
public class CollegeListPresenterModule {

    private CollegeListContract.View view;

    public CollegeListPresenterModule(CollegeListContract.View view) {
        this.view = view;
    }

    @Provides
    CollegeListContract.View provideView() {
        return this.view;
    }
}
