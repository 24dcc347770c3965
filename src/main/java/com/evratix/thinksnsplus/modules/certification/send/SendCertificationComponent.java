package com.evratix.thinksnsplus.modules.certification.send;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Uses AppComponent's bindings plus SendCertificationPresenterModule to inject
 * SendCertificationActivity.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = SendCertificationPresenterModule.class)
public interface SendCertificationComponent extends InjectComponent<SendCertificationActivity> {
}
