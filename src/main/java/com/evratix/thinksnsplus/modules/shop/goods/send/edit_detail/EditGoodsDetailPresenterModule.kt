/*
 * Dagger module that supplies the EditGoodsDetailContract.View given at construction to the
 * injection graph.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import dagger.Module
import dagger.Provides

@Module
class EditGoodsDetailPresenterModule constructor(private val mView: EditGoodsDetailContract.View) {
    @Provides
    fun provideContractView(): EditGoodsDetailContract.View = mView
}
