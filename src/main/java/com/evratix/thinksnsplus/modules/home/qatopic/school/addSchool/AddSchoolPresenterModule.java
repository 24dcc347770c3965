/*
 * Dagger module that keeps the view given at construction and provides it as
 * AddSchoolContract.View for the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.addSchool;

import dagger.Module;
import dagger.Provides;

@Module
public class AddSchoolPresenterModule {

    AddSchoolContract.View view;

    public AddSchoolPresenterModule(AddSchoolContract.View view) {
        this.view = view;
    }

    @Provides
    AddSchoolContract.View provideView() {
        return this.view;
    }
}
