/*
 * Declares the injector for the edit activity, taking app-wide bindings from AppComponent and the
 * view from the presenter module, under fragment scope.
 */
package com.evratix.thinksnsplus.modules.chat.edit.owner;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = EditGroupOwnerPresenterModule.class)
public interface EditGroupOwnerComponent extends InjectComponent<EditGroupOwnerActivity> {
}
