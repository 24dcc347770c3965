package com.evratix.thinksnsplus.modules.kownledge.detail.container

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * Injects KownledgeDetailActivity. The contract view comes from
 * KownledgeDetailContaerPresenterModule and all other dependencies come from AppComponent.
 */
@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(KownledgeDetailContaerPresenterModule::class))
interface KownledgeDetailConaterComponent : InjectComponent<KownledgeDetailActivity>
