/*
 * Declares the fragment-scoped injector for BlackListFragment, combining BlackListModule with the
 * bindings that AppComponent exposes.
 */
package com.evratix.thinksnsplus.modules.settings.blacklist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = BlackListModule.class,dependencies = AppComponent.class)
public interface BlackListPresenterComponent extends InjectComponent<BlackListFragment> {
}
