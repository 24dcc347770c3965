/*
 * Dagger module that holds the view passed at construction and supplies it wherever
 * CreateKownledgeContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateKownledgePresenterModule {

    CreateKownledgeContract.View view;

    CreateKownledgePresenterModule(CreateKownledgeContract.View view) {
        this.view = view;
    }

    @Provides
    CreateKownledgeContract.View getView() {
        return view;
    }
}
