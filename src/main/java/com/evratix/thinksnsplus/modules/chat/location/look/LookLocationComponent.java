/*
 * Dagger component for LookLocationActivity. It combines LookLocationPresenterModule with
 * AppComponent under FragmentScope.
 */
package com.evratix.thinksnsplus.modules.chat.location.look;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(modules = LookLocationPresenterModule.class, dependencies = AppComponent.class)
public interface LookLocationComponent extends InjectComponent<LookLocationActivity> {
}
