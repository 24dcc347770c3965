/*
 * Fragment-scoped Dagger component that injects KownledgeOrderActivity using
 * KownledgeOrderPresenterModule and AppComponent's exposed bindings; it declares nothing beyond
 * InjectComponent.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import com.evratix.thinksnsplus.kownledge.di.KownledgeOrderPresenterModule

import dagger.Component

@FragmentScope
@Component(modules = arrayOf(KownledgeOrderPresenterModule::class), dependencies = arrayOf(AppComponent::class))
interface KownledgeOrderComponent:InjectComponent<KownledgeOrderActivity>{
}
