/*
 * Declares the fragment-scoped injector for ClassListFragment. It depends on AppComponent for
 * app-wide objects and on ClassListModule for the view, and it hands out one presenter per
 * component instance.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.classlist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ClassListModule.class)
public interface ClassListPresenterComponent extends InjectComponent<ClassListFragment> {
}
