/*
 * Dagger component that injects the activity: the view comes from BindOldAccountModule, and every
 * other dependency comes from AppComponent or from injectable constructors.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = BindOldAccountModule.class, dependencies = AppComponent.class)
public interface BindOldAccountComponent extends InjectComponent<BindOldAccountActivity> {
}
