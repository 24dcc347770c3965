/*
 * Declares the injection component for LocationSearchActivity; the view comes from
 * LocationSearchPresenterModule and the shared services come from AppComponent.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(modules = LocationSearchPresenterModule.class, dependencies = AppComponent.class)

public interface LocationSearchComponent extends InjectComponent<LocationSearchActivity> {
}
