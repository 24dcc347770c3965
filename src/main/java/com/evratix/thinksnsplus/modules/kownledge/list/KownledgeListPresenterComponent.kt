package com.evratix.thinksnsplus.modules.kownledge.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * Gives a KownledgeListFragment (or a subclass, injected as KownledgeListFragment) its presenter.
 * DaggerKownledgeListComponent is the written-out component.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [KownledgeListPresenterModule::class])
interface KownledgeListPresenterComponent : InjectComponent<KownledgeListFragment>
