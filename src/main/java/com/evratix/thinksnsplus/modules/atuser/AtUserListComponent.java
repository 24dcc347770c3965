/*
 * Declares the injector for AtUserActivity under fragment scope. It combines AtUserModule's view
 * with the bindings that AppComponent exposes.
 */
package com.evratix.thinksnsplus.modules.atuser;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

@FragmentScope
@dagger.Component(modules = AtUserModule.class, dependencies = AppComponent.class)
public interface AtUserListComponent extends InjectComponent<AtUserActivity> {
}
