/*
 * Dagger component that builds the goods detail screen's graph from AppComponent and
 * GoodsDetailContainerViewModule and injects it into GoodsDetailActivity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(GoodsDetailContainerViewModule::class))
interface GoodsDetailConaterComponent : InjectComponent<GoodsDetailActivity>{

}
