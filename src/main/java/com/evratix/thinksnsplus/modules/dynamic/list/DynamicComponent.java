/*
 * Declares a fragment-scoped graph that injects DynamicFragment, combining ShareModule and
 * DynamicPresenterModule with objects exported by AppComponent; DaggerDynamicComponent implements
 * it.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = {ShareModule.class, DynamicPresenterModule.class}, dependencies = AppComponent.class)
public interface DynamicComponent extends InjectComponent<DynamicFragment> {
}
