/*
 * Declares the fragment-scoped injector for the nearby list, which depends on AppComponent for
 * shared services and on FindSomeOneNearbyListPresenterModule for the view; its inject method
 * comes from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list.nearby;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = FindSomeOneNearbyListPresenterModule.class)
public interface FindSomeOneNearbyListPresenterComponent extends InjectComponent<FindSomeOneNearbyListFragment> {

}
