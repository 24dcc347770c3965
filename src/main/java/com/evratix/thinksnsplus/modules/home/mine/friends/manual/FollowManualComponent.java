package com.evratix.thinksnsplus.modules.home.mine.friends.manual;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * @Describe 手动关注
 */
@FragmentScoped
@Component(modules = FollowManualPresenterModule.class, dependencies = AppComponent.class)
public interface FollowManualComponent extends InjectComponent<FollowManualActivity> {
}
