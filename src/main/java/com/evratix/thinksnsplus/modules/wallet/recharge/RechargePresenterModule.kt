/*
 * Hands the View passed to its constructor to Dagger wherever RechargeContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge

import dagger.Module
import dagger.Provides

@Module
class RechargePresenterModule (
        private val mView: RechargeContract.View
) {

    @Provides
    fun provideRechargeContractView(): RechargeContract.View {
        return mView
    }
}
