/*
 * Keeps the view given at construction and provides it as ExpressInputContract.View, which the
 * presenter receives in its constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import dagger.Module;
import dagger.Provides;

@Module
public class ExpressInputPresenterModule {
    ExpressInputContract.View rootView;

    public ExpressInputPresenterModule(ExpressInputContract.View rootView) {
        this.rootView = rootView;
    }

    @Provides
    ExpressInputContract.View provideRootView() {
        return this.rootView;
    }
}
