package com.evratix.thinksnsplus.modules.usertag;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the screen the presenter reports to (the activity's container fragment).
 */
@Module
public class EditUserTagModule {
    private final EditUserTagContract.View mView;

    public EditUserTagModule(EditUserTagContract.View view) {
        mView = view;
    }

    @Provides
    EditUserTagContract.View provideEditUserTagContractView() {
        return mView;
    }
}
