/*
 * Supplies the screen's view to the component, holding the instance it was built with and
 * returning it from getView.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import dagger.Module;
import dagger.Provides;

@Module
public class BindOldAccountModule {

    private BindOldAccountContract.View view;

    public BindOldAccountModule(BindOldAccountContract.View mView) {
        view = mView;
    }


    @Provides
    public BindOldAccountContract.View getView() {
        return view;
    }
}
