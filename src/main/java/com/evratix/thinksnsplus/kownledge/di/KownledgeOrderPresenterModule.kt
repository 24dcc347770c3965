/*
 * Dagger module that provides the contract view passed to its constructor, so each injection gets
 * that same instance.
 */
package com.evratix.thinksnsplus.kownledge.di

import com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderContract
import dagger.Module
import dagger.Provides

@Module
class KownledgeOrderPresenterModule(private val mView: KownledgeOrderContract.View) {
    @Provides
    fun provideContractView(): KownledgeOrderContract.View = mView
}
