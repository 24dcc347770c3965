package com.evratix.thinksnsplus.modules.home;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Fragment-scoped component that needs AppComponent and HomePresenterModule, and only injects
 * HomeActivity.
 */
@FragmentScope
@Component(modules = HomePresenterModule.class, dependencies = AppComponent.class)
public interface HomeComponent extends InjectComponent<HomeActivity> {
}
