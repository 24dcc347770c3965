/*
 * Dagger module that hands the LookLocation view to the graph, returning the instance given to its
 * constructor.
 */
package com.evratix.thinksnsplus.modules.chat.location.look;

import dagger.Module;
import dagger.Provides;

@Module
public class LookLocationPresenterModule {
    private LookLocationContract.View view;

    public LookLocationPresenterModule(LookLocationContract.View view){
        this.view = view;
    }
    @Provides
    public LookLocationContract.View getView(){return view;}
}
