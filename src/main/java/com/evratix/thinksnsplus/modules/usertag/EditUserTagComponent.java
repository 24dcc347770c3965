/*
 * Declares the FragmentScope injector for EditUserTagActivity, combining AppComponent's exposed
 * objects with EditUserTagModule's bindings.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,
        modules = EditUserTagModule.class)
public interface EditUserTagComponent extends InjectComponent<EditUserTagActivity> {

}
