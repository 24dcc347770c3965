/*
 * Dagger module that supplies the goods list view to the presenter's injected constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import dagger.Module
import dagger.Provides

@Module
class GoodsListPresenterModule(private val mView: GoodsListContract.View) {


    @Provides
    fun provideContractView(): GoodsListContract.View = mView


}
