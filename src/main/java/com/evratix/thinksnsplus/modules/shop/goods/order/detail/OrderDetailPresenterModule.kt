/*
 * Dagger module that supplies the order detail view passed to its constructor wherever
 * OrderDetailContract.View is requested.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import dagger.Module
import dagger.Provides

@Module
class OrderDetailPresenterModule(private val mView: OrderDetailContract.View) {

    @Provides
    fun provideContractView(): OrderDetailContract.View {
        return mView
    }
}
