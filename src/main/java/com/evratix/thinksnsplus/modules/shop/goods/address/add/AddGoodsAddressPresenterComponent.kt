package com.evratix.thinksnsplus.modules.shop.goods.address.add

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * Builds the add-address presenter (its view is the fragment given to the module) and writes it
 * into AddGoodsAddressActivity.
 */
@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(AddGoodsAddressPresenterModule::class))
interface AddGoodsAddressPresenterComponent : InjectComponent<AddGoodsAddressActivity>
