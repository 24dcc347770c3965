/*
 * Dagger module that provides the view passed in at construction wherever
 * KownledgeBuyedContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import dagger.Module
import dagger.Provides

@Module
class KownledgeBuyedPresenterModule (private val mView :KownledgeBuyedContract.View){
    @Provides
    fun provideContractView():KownledgeBuyedContract.View{
        return mView
    }
}
