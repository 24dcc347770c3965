/*
 * Fragment-scoped Dagger component that takes bindings from BindPhonePresenterModule and the
 * app-wide AppComponent, and injects BindPhoneActivity through InjectComponent.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import com.evratix.common.dagger.scope.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope()
@Component(modules = BindPhonePresenterModule.class, dependencies = AppComponent.class)
public interface BindPhoneComponent extends InjectComponent<BindPhoneActivity> {
}
