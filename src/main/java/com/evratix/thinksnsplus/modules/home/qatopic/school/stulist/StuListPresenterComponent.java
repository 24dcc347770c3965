/*
 * Dagger component for the student list, scoped per fragment, taking the application and the
 * service manager from AppComponent and the view from StuListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.stulist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = StuListPresenterModule.class)
public interface StuListPresenterComponent extends InjectComponent<StuListFragment> {
}
