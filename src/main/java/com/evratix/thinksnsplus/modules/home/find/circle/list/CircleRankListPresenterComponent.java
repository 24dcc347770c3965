package com.evratix.thinksnsplus.modules.home.find.circle.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Gives a circle rank page its presenter. Built by CircleRankListPresenterComponentImpl.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CircleRankListPresenterModule.class)
public interface CircleRankListPresenterComponent extends InjectComponent<CircleRankListFragment> {
}
