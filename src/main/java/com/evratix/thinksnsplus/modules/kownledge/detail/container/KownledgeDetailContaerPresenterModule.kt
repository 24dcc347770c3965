package com.evratix.thinksnsplus.modules.kownledge.detail.container

import dagger.Module
import dagger.Provides

/**
 * Hands the knowledge detail view (the container fragment) to the presenter.
 */
@Module
class KownledgeDetailContaerPresenterModule(private val view: KownledgeDetailContanerContract.View) {
    @Provides
    fun provideContractView(): KownledgeDetailContanerContract.View = view
}
