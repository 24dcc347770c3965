/*
 * Declares the choose-bind injection component, FragmentScoped, built from an AppComponent
 * dependency and ChooseBindPresenterModule, with its inject method inherited from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.third_platform.choose_bind;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = {AppComponent.class}, modules = {ChooseBindPresenterModule.class})
public interface ChooseBindComponent extends InjectComponent<ChooseBindActivity> {
}
