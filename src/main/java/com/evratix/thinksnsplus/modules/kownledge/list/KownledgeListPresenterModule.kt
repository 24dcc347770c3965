package com.evratix.thinksnsplus.modules.kownledge.list

import dagger.Module
import dagger.Provides

/**
 * Hands the view given at construction to KownledgeListPresenter's constructor. The fragment
 * builds it as the list component's presenterModule.
 */
@Module
class KownledgeListPresenterModule(private val mView: KownledgeListContract.View) {

    @Provides
    fun provideContractView(): KownledgeListContract.View = mView
}
