/*
 * Hands the graph a contract view that is fixed when the module is built, so the dig-list
 * presenter can be constructed around it.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import dagger.Module;
import dagger.Provides;

/**
 * 点赞动态
 */
@Module
public class DigListModule {

    private DigListContract.View view;

    public DigListModule(DigListContract.View view) {
        this.view = view;
    }

    @Provides
    DigListContract.View getView() {
        return view;
    }
}
