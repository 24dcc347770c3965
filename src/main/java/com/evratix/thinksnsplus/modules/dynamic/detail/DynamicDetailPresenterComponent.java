package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * The component of DynamicDetailActivity: its presenter, with the share policy and what
 * AppComponent offers.
 */
@FragmentScoped
@Component(modules = {DynamicDetailPresenterModule.class, ShareModule.class}, dependencies = AppComponent.class)
public interface DynamicDetailPresenterComponent extends InjectComponent<DynamicDetailActivity> {
}
