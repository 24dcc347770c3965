package com.evratix.thinksnsplus.modules.home.qatopic.school.addSchool;

import f.h_2;
import f.i_2;

/**
 * Supplies the fragment passed to the constructor as the contract view.
 */
@h_2
public class AddSchoolPresenterModule {

    AddSchoolContract.View view;

    public AddSchoolPresenterModule(AddSchoolContract.View view) {
        this.view = view;
    }

    @i_2
    AddSchoolContract.View provideView() {
        return this.view;
    }
}
