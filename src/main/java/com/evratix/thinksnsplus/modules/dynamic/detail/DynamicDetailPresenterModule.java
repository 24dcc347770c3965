/*
 * A Dagger module that holds the view passed to its constructor and provides that same reference,
 * each time it is asked, as the DynamicDetailContract.View binding.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicDetailPresenterModule {
    private DynamicDetailContract.View view;

    public DynamicDetailPresenterModule(DynamicDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public DynamicDetailContract.View getView() {
        return view;
    }
}
