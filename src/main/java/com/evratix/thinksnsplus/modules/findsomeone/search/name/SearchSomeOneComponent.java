/*
 * Declares the FragmentScope injection component for the search-by-name screen, taking the view
 * from SearchSomeOneModule and app-wide objects from AppComponent. Besides the activity injection
 * inherited from InjectComponent, it can inject SearchUserListFragment.
 */
package com.evratix.thinksnsplus.modules.findsomeone.search.name;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;
import com.evratix.thinksnsplus.modules.search.typelist.SearchUserListFragment;

import dagger.Component;

@FragmentScope
@Component(modules = {SearchSomeOneModule.class}, dependencies = {AppComponent.class})
public interface SearchSomeOneComponent extends InjectComponent<SearchSomeOneActivity> {
    void inject(SearchUserListFragment searchUserListFragment);

}
