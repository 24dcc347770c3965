package com.evratix.thinksnsplus.modules.home.liveshow.create;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import f.d_2;

/**
 * Needs both its presenter module and AppComponent. CreateLiveShowActivity supplies both in
 * componentInject.
 */
@FragmentScope
@d_2(modules = CreateLiveShowPresenterModule.class, dependencies = AppComponent.class)
public interface CreateLiveShowComponent extends InjectComponent<CreateLiveShowActivity> {
}
