/*
 * Injects SendLocationActivity from the app-wide AppComponent and SendLocationPresenterModule,
 * under fragment scope.
 */
package com.evratix.thinksnsplus.modules.chat.location.send;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(modules = SendLocationPresenterModule.class, dependencies = AppComponent.class)
public interface SendLocationComponent extends InjectComponent<SendLocationActivity> {
}
