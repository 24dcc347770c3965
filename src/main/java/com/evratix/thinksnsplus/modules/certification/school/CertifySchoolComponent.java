/*
 * Dagger component that injects CertifySchoolActivity in fragment scope, using the view from
 * CertifySchoolModule and the dependencies that AppComponent exposes.
 */
package com.evratix.thinksnsplus.modules.certification.school;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(modules = CertifySchoolModule.class, dependencies = AppComponent.class)
public interface CertifySchoolComponent extends InjectComponent<CertifySchoolActivity> {
}
