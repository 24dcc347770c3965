/*
 * Gives Dagger the fragment passed to the constructor as the contract view the presenter needs.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import dagger.Module
import dagger.Provides

@Module
class GoodsAddressListPresenterModule(private val mView: GoodsAddressListContract.View) {

    @Provides
    fun provideContractView(): GoodsAddressListContract.View {
        return mView
    }
}
