/*
 * Dagger component, scoped per fragment, that combines AppComponent with
 * CompanyListPresenterModule; unlike the order detail component, it injects the fragment rather
 * than the activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [CompanyListPresenterModule::class])
interface CompanyListPresenterComponent : InjectComponent<CompanyListFragment>
