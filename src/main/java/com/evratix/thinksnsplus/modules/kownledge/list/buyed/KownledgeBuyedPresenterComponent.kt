/*
 * Fragment-scoped Dagger component that uses AppComponent and KownledgeBuyedPresenterModule to
 * satisfy injection into KownledgeBuyedFragment through InjectComponent.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [KownledgeBuyedPresenterModule::class])
interface KownledgeBuyedPresenterComponent : InjectComponent<KownledgeBuyedFragment>
