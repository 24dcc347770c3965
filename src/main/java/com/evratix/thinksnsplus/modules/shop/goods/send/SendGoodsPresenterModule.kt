/*
 * Dagger module that supplies the SendGoodsContract.View given at construction to the injection
 * graph.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import dagger.Module
import dagger.Provides

@Module
class SendGoodsPresenterModule constructor(private val mView: SendGoodsContract.View) {
    @Provides
    fun provideContractView(): SendGoodsContract.View = mView
}
