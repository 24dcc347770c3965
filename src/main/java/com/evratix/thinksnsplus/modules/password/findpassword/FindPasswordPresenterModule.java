package com.evratix.thinksnsplus.modules.password.findpassword;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the view (the fragment) to the presenter's constructor.
 */
@Module
public class FindPasswordPresenterModule {
    private final FindPasswordContract.View mView;

    public FindPasswordPresenterModule(FindPasswordContract.View view) {
        mView = view;
    }

    @Provides
    FindPasswordContract.View provideFindPasswordContractView() {
        return mView;
    }
}
