/*
 * Fragment-scoped Dagger component that combines the view binding from YearListPresenterModule
 * with services exposed by AppComponent in order to inject a YearListFragment.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.yearlist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {YearListPresenterModule.class})
public interface YearListPresenterComponent extends InjectComponent<YearListFragment> {

}
