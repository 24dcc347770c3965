/*
 * Fragment-scoped Dagger component that combines AppComponent's bindings with
 * FollowFansListPresenterModule to inject FollowFansListFragment.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FollowFansListPresenterModule.class)
public interface FollowFansListComponent extends InjectComponent<FollowFansListFragment> {
}
