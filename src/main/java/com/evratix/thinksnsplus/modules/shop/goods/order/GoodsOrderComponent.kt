/*
 * Dagger component for the fragment scope that builds GoodsOrderActivity's injections from
 * AppComponent's bindings plus GoodsOrderPresenterModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(GoodsOrderPresenterModule::class))
interface GoodsOrderComponent : InjectComponent<GoodsOrderActivity>
