/*
 * Holds the view given at construction and returns that same object each time a
 * CertificationInput2Contract.View is requested. A null view fails in the component.
 */
package com.evratix.thinksnsplus.modules.certification.input2;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view the module was made with.
 */
@Module
public class CertificationInput2PresenterModule {

    private final CertificationInput2Contract.View mView;

    public CertificationInput2PresenterModule(CertificationInput2Contract.View view) {
        mView = view;
    }

    @Provides
    public CertificationInput2Contract.View provideView() {
        return mView;
    }
}
