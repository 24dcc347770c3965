/*
 * Fragment-scoped Dagger component that uses AppComponent and EditGoodsDetailPresenterModule to
 * inject EditGoodsDetailActivity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [EditGoodsDetailPresenterModule::class]
)
interface EditGoodsDetailPresenterComponent : InjectComponent<EditGoodsDetailActivity> {}
