/*
 * Fragment-scoped Dagger component that takes the app component and the presenter module and
 * injects a CollegeListFragment.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.collegelist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CollegeListPresenterModule.class)
public interface CollegeListPresenterComponent extends InjectComponent<CollegeListFragment> {

}
