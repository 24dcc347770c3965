/*
 * Fragment-scoped Dagger component that injects AreaListFragment using AppComponent's bindings
 * plus those from AreaListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(AreaListPresenterModule::class))
interface AreaListPresenterComponent : InjectComponent<AreaListFragment>
