package com.evratix.thinksnsplus.modules.circle.search;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.modules.search.typelist.SearchFeedCircleListFragment;

/**
 * Fragment-level injector for the circle search list, drawing on AppComponent and
 * SearchCircleModule. Built through DaggerSearchCircleComponent.
 */
@FragmentScope
@dagger.Component(dependencies = AppComponent.class, modules = SearchCircleModule.class)
public interface SearchCircleComponent {
    void inject(SearchFeedCircleListFragment fragment);
}
