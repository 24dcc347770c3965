/*
 * Declares the fragment-scoped graph for this screen, drawing shared bindings from AppComponent
 * and the view from CompleteAccountModule, and injects into CompleteAccountActivity.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CompleteAccountModule.class)
public interface CompleteAccountComponent extends InjectComponent<CompleteAccountActivity> {
}
