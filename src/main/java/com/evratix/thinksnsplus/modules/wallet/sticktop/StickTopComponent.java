/*
 * Declares the stick-top injector; DaggerStickTopComponent implements it, taking app-wide objects
 * from AppComponent and the view from StickTopPresenterModule.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = StickTopPresenterModule.class)
public interface StickTopComponent extends InjectComponent<StickTopActivity> {
}
