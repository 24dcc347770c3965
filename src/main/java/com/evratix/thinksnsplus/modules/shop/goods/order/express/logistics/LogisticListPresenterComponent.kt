/*
 * Dagger component, scoped per fragment, that injects LogisticListFragment using
 * LogisticListPresenterModule plus whatever AppComponent exposes.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScope
@Component(modules = arrayOf(LogisticListPresenterModule::class), dependencies = arrayOf(AppComponent::class))
interface LogisticListPresenterComponent : InjectComponent<LogisticListFragment>
