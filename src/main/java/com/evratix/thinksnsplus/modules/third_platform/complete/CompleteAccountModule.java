/*
 * Holds the view given at construction and offers it as this screen's contract view; it returns
 * whatever was passed in, including null.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import dagger.Module;
import dagger.Provides;

@Module
public class CompleteAccountModule {
    private CompleteAccountContract.View view;

    public CompleteAccountModule(CompleteAccountContract.View mView) {
        this.view = mView;
    }

    @Provides
    public CompleteAccountContract.View getView() {
        return view;
    }
}
