/*
 * Declares a fragment-scoped injector for SearchFriendsActivity that takes shared services from
 * AppComponent and the screen's view from SearchFriendsPresenterModule.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

@FragmentScoped
@dagger.Component(dependencies = AppComponent.class, modules = SearchFriendsPresenterModule.class)
public interface SearchFriendsComponent extends InjectComponent<SearchFriendsActivity> {
}
