/*
 * Fragment-scoped Dagger component for TSEditorActivity that takes shared bindings from
 * AppComponent and the editor view from TSEditorPresenterModule.
 */
package com.evratix.thinksnsplus.modules.editor

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScope
@Component(dependencies = [(AppComponent::class)], modules = [(TSEditorPresenterModule::class)])
interface TSEditorPresenterComponent : InjectComponent<TSEditorActivity>
