/*
 * Declares the FragmentScope injector for the find-password activity, drawing shared dependencies
 * from AppComponent and the view from FindPasswordPresenterModule.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FindPasswordPresenterModule.class)
public interface FindPasswordComponent extends InjectComponent<FindPasswordActivity> {
}
