/*
 * Dagger module that supplies the view passed to its constructor wherever
 * LogisticListContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import dagger.Module
import dagger.Provides

@Module
class LogisticListPresenterModule(private val mView: LogisticListContract.View) {
    @Provides
    fun provideContractView(): LogisticListContract.View {
        return mView
    }

}
