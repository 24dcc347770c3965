/*
 * Dagger component for the create-live-show screen, scoped per fragment and depending on
 * AppComponent, which injects CreateLiveShowActivity.
 */
package com.evratix.thinksnsplus.modules.home.liveshow.create;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(modules = CreateLiveShowPresenterModule.class, dependencies = AppComponent.class)
public interface CreateLiveShowComponent extends InjectComponent<CreateLiveShowActivity> {
}
