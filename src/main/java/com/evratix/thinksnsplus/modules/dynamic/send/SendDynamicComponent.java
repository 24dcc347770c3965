package com.evratix.thinksnsplus.modules.dynamic.send;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Uses AppComponent's bindings plus SendDynamicPresenterModule to inject SendDynamicActivity.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = SendDynamicPresenterModule.class)
public interface SendDynamicComponent extends InjectComponent<SendDynamicActivity> {
}
