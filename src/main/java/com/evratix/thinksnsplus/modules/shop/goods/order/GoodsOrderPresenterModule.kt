/*
 * Dagger module that supplies its constructor's goods order view wherever the graph requests one.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import dagger.Module
import dagger.Provides

@Module
class GoodsOrderPresenterModule(private val mView: GoodsOrderContract.View) {

    @Provides
    fun provideContractView(): GoodsOrderContract.View {
        return this.mView
    }
}
