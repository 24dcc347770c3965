/*
 * Dagger module that holds the view given at construction and supplies it to the presenter's
 * constructor; a null view fails when it is provided.
 */
package com.evratix.thinksnsplus.modules.findsomeone.contianer;

@dagger.Module
public class FindSomeOneContainerPresenterModule {
    FindSomeOneContainerContract.View rootView;

    public FindSomeOneContainerPresenterModule(FindSomeOneContainerContract.View rootView) {
        this.rootView = rootView;
    }


    @dagger.Provides
    FindSomeOneContainerContract.View provideRootView() {
        return this.rootView;
    }
}
