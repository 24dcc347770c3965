/*
 * Fragment-scoped Dagger component that takes app-wide bindings from AppComponent and the view
 * from GoodsAddressListPresenterModule, and uses them to inject GoodsAddressListFragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(GoodsAddressListPresenterModule::class))
interface GoodsAddressListPresenterComponent : InjectComponent<GoodsAddressListFragment>
