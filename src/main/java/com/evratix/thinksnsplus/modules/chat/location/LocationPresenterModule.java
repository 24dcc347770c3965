/*
 * Dagger module that carries the screen's view into the graph, returning the instance it was
 * given.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import dagger.Module;
import dagger.Provides;

@Module
public class LocationPresenterModule {
    LocationContract.View view;

    public LocationPresenterModule(LocationContract.View view){
        this.view = view;
    }
    @Provides
    LocationContract.View getView(){return view;}
}
