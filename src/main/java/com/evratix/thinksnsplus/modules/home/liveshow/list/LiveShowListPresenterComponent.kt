/*
 * Dagger component, one per fragment scope, that combines AppComponent's bindings with
 * LiveShowListPresenterModule to inject a LiveShowListFragment.
 */
package com.evratix.thinksnsplus.modules.home.liveshow.list

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import com.evratix.thinksnsplus.modules.dynamic.list.video.LiveShowListPresenterModule
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [LiveShowListPresenterModule::class])
interface LiveShowListPresenterComponent : InjectComponent<LiveShowListFragment>
