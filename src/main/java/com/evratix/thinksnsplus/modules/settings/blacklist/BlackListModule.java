/*
 * Holds the view given at construction and supplies it to the graph as BlackListContract.View.
 */
package com.evratix.thinksnsplus.modules.settings.blacklist;

import dagger.Module;
import dagger.Provides;

@Module
public class BlackListModule {
    private BlackListContract.View view;
    public BlackListModule(BlackListContract.View view) {
        this.view = view;
    }

    @Provides
    BlackListContract.View provideView() {
        return view;
    }

}
