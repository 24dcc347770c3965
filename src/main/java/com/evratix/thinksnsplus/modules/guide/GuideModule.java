/*
 * Holds the guide view passed in at construction and offers it to the injector as
 * GuideContract.View.
 */
package com.evratix.thinksnsplus.modules.guide;

import dagger.Module;
import dagger.Provides;

@Module
public class GuideModule {
    private final GuideContract.View rootView;

    public GuideModule(GuideContract.View rootView) {
        this.rootView = rootView;
    }

    @Provides
    GuideContract.View getRootView(){
        return rootView;
    }
}
