/*
 * Declares the Dagger component for the recharge screen, built from AppComponent's exposed
 * bindings plus RechargePresenterModule under FragmentScope.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(RechargePresenterModule::class))
interface RechargeComponent : InjectComponent<RechargeActivity>
