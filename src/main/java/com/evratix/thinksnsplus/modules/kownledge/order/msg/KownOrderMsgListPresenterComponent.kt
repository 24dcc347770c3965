/*
 * Declares a fragment-scoped Dagger component that draws on AppComponent and
 * OrderMsgListViewModule to inject the fields of KownOrderMsgListFragment through InjectComponent.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [OrderMsgListViewModule::class])
interface KownOrderMsgListPresenterComponent: InjectComponent<KownOrderMsgListFragment>
