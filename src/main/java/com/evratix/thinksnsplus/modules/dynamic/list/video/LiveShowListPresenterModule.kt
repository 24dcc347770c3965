/*
 * Dagger module that hands the live-show list view, passed in by the caller, to anything injecting
 * LiveShowListContract.View.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video

import com.evratix.thinksnsplus.modules.home.liveshow.list.LiveShowListContract
import dagger.Module
import dagger.Provides

@Module
class LiveShowListPresenterModule(private val mView: LiveShowListContract.View) {
    @Provides
    internal fun provideContractView(): LiveShowListContract.View {
        return mView
    }
}
