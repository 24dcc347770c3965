package com.evratix.thinksnsplus.modules.findsomeone.contianer;

@f.h_2
public class FindSomeOneContainerPresenterModule {
    FindSomeOneContainerContract.View rootView;

    /**
     * Holds the view handed in by the activity. provideRootView returns it as given.
     */
    public FindSomeOneContainerPresenterModule(FindSomeOneContainerContract.View rootView) {
        this.rootView = rootView;
    }


    @f.i_2
    FindSomeOneContainerContract.View provideRootView() {
        return this.rootView;
    }
}
