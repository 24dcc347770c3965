/*
 * Dagger component, scoped per fragment, that takes app-wide dependencies from AppComponent and
 * the view from OrderDetailPresenterModule to inject OrderDetailActivity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [OrderDetailPresenterModule::class])
interface OrderDetailPresenterComponent : InjectComponent<OrderDetailActivity>
