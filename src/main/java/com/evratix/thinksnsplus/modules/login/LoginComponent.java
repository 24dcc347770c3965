package com.evratix.thinksnsplus.modules.login;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Wiring of the login screen; LoginComponentImpl builds it from the module (the screen's view)
 * and the app component.
 */
@FragmentScoped
@Component(modules = LoginPresenterModule.class, dependencies = AppComponent.class)
public interface LoginComponent extends InjectComponent<LoginActivity> {
}
