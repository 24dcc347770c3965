package com.evratix.thinksnsplus.modules.certification.input2;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * 用户认证页面 Component
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CertificationInput2PresenterModule.class)
public interface CertificationInput2Component extends InjectComponent<CertificationInput2Activity> {
}
