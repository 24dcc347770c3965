package com.evratix.thinksnsplus.modules.circle.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * The circle detail graph: the fragment (through {@link CircleDetailPresenterModule}) and the
 * application's component are required. It injects the hosting activity, whose presenter sets
 * itself on the fragment.
 */
@FragmentScoped
@Component(modules = CircleDetailPresenterModule.class, dependencies = AppComponent.class)
public interface CircleDetailComponent extends InjectComponent<CircleDetailActivity> {
}
