/*
 * Holds the view passed at construction and returns that same object from provideView. A null view
 * is accepted here but rejected later by ChooseBindViewFactory.
 */
package com.evratix.thinksnsplus.modules.third_platform.choose_bind;

import dagger.Module;
import dagger.Provides;

@Module
public class ChooseBindPresenterModule {

    private ChooseBindContract.View view;

    public ChooseBindPresenterModule(ChooseBindContract.View view) {
        this.view = view;
    }

    @Provides
    public ChooseBindContract.View provideView() {
        return view;
    }
}
