/*
 * Dagger module that supplies the view given to its constructor wherever CompanyListContract.View
 * is injected, such as CompanyListPresenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import dagger.Module
import dagger.Provides

@Module
class CompanyListPresenterModule constructor(private val mView: CompanyListContract.View) {

    @Provides
    fun provideContractView(): CompanyListContract.View {
        return mView
    }
}
