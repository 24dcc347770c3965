/*
 * Dagger component for the chapter detail screen, combining AppComponent's bindings with the
 * presenter module to inject ChapterDetailActivity.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScope
@Component(dependencies =  [(AppComponent::class)] , modules = [(ChapterDetailPresenterModule::class)])
interface ChapterDetailComponent : InjectComponent<ChapterDetailActivity>
