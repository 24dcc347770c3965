/*
 * Dagger module that supplies the view given at construction wherever AddGoodsAddressContract.View
 * is injected.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add

import dagger.Module
import dagger.Provides

@Module
class AddGoodsAddressPresenterModule(
        private val mView: AddGoodsAddressContract.View
) {
    @Provides
    fun provideContractView(): AddGoodsAddressContract.View {
        return this.mView
    }
}
