package com.evratix.thinksnsplus.modules.chat.location;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Injects LocationActivity with the presenter built from AppComponent and LocationPresenterModule.
 */
@FragmentScope
@Component(modules = LocationPresenterModule.class, dependencies = AppComponent.class)
public interface LocationComponent extends InjectComponent<LocationActivity> {
}
