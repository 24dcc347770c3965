package com.evratix.thinksnsplus.modules.dynamic.list.video

import com.evratix.thinksnsplus.modules.home.liveshow.list.LiveShowListContract
import dagger.internal.Factory
import dagger.internal.Preconditions

/**
 * Returns the module's view on every get() (Kotlin, as the module's provider is internal).
 */
class LiveShowListPresenterModule_ProvideViewFactory(private val module: LiveShowListPresenterModule)
    : Factory<LiveShowListContract.View> {

    override fun get(): LiveShowListContract.View = provideView(module)

    companion object {
        @JvmStatic
        fun create(module: LiveShowListPresenterModule): LiveShowListPresenterModule_ProvideViewFactory =
                LiveShowListPresenterModule_ProvideViewFactory(module)

        /** Throws NullPointerException when the module holds no view. */
        @JvmStatic
        fun provideView(instance: LiveShowListPresenterModule): LiveShowListContract.View =
                Preconditions.checkNotNullFromProvides(instance.provideContractView())
    }
}
