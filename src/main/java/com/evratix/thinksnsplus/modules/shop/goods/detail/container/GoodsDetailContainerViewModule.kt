/*
 * Dagger module that supplies the view given at construction wherever
 * GoodsDetailContanerContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import dagger.Module
import dagger.Provides

@Module
class GoodsDetailContainerViewModule(private val view: GoodsDetailContanerContract.View) {
    @Provides
    fun provideContractView(): GoodsDetailContanerContract.View = view
}
