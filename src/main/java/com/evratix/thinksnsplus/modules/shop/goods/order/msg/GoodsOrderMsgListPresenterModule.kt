/*
 * Dagger module that hands the view given to its constructor to the graph wherever
 * GoodsOrderMsgListContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import dagger.Module
import dagger.Provides

@Module
class GoodsOrderMsgListPresenterModule(
        private val mView: GoodsOrderMsgListContract.View) {

    @Provides
    fun provideContractView(): GoodsOrderMsgListContract.View {
        return mView
    }
}
