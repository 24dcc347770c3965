/*
 * Declares the fragment-scoped injector for GuideActivity, combining GuideModule with bindings
 * taken from the app-wide AppComponent.
 */
package com.evratix.thinksnsplus.modules.guide;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(modules = GuideModule.class, dependencies = AppComponent.class)
public interface GuideComponent extends InjectComponent<GuideActivity>{
}
