/*
 * Declares the fragment-scoped Dagger component that injects SearchQaTopicFragment, drawing
 * app-wide objects from AppComponent and the view from SearchQaTopicModule.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.search;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

@FragmentScope
@dagger.Component(dependencies = AppComponent.class,modules = SearchQaTopicModule.class)
public interface SearchQaTopicComponent extends InjectComponent<SearchQaTopicFragment>{

}
