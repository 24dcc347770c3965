/*
 * Fragment-scoped Dagger component that uses AppComponent and SendGoodsPresenterModule to inject
 * SendGoodsActivity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [SendGoodsPresenterModule::class]
)
interface SendGoodsPresenterComponent : InjectComponent<SendGoodsActivity> {}
