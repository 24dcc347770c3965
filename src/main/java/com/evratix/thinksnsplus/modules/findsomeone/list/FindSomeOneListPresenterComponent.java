/*
 * Declares the fragment-scoped Dagger component that injects FindSomeOneListFragment, taking
 * AppComponent as a dependency and FindSomeOneListPresenterModule as its module.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FindSomeOneListPresenterModule.class)
public interface FindSomeOneListPresenterComponent extends InjectComponent<FindSomeOneListFragment> {
}
