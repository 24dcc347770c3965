/*
 * Fragment-scoped Dagger component that layers ChapterListModule on AppComponent and injects
 * ChapterListFragment through InjectComponent.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ChapterListModule::class))
interface ChapterListPresenterComponent : InjectComponent<ChapterListFragment>
