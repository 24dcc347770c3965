/*
 * Dagger module that provides the view given to its constructor, so that AreaListPresenter's
 * @Inject constructor can receive it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import dagger.Module
import dagger.Provides

@Module
class AreaListPresenterModule(private val mView: AreaListContract.View) {


    @Provides
    fun provideContractView(): AreaListContract.View {
        return mView
    }
}
