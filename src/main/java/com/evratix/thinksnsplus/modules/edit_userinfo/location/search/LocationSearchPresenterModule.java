/*
 * Supplies the LocationSearchContract.View given at construction to the component, which passes it
 * to the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import dagger.Module;
import dagger.Provides;

/**
 * 位置搜索Module
 */
@Module
public class LocationSearchPresenterModule {
    LocationSearchContract.View view;

    public LocationSearchPresenterModule(LocationSearchContract.View view) {
        this.view = view;
    }

    @Provides
    LocationSearchContract.View provideView() {
        return view;
    }
}
