package com.evratix.thinksnsplus.modules.register;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Injects RegisterActivity with the register presenter.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = RegisterPresenterModule.class)
public interface RegisterComponent extends InjectComponent<RegisterActivity> {
}
