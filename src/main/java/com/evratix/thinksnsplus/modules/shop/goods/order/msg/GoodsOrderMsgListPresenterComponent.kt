/*
 * Dagger component for fragment scope, built on AppComponent and GoodsOrderMsgListPresenterModule,
 * that injects dependencies into a GoodsOrderMsgListFragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScope
@Component(dependencies = [(AppComponent::class)], modules = [(GoodsOrderMsgListPresenterModule::class)])
interface GoodsOrderMsgListPresenterComponent : InjectComponent<GoodsOrderMsgListFragment>
