/*
 * Dagger component for the likers screen, scoped per fragment, combining DigListModule with
 * app-wide dependencies to inject DigListActivity.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DigListModule.class)
public interface DigListComponent extends InjectComponent<DigListActivity> {
}
