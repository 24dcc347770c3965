/*
 * Declares the FragmentScoped injector for ReportActivity, which draws on AppComponent and
 * ReportModule.
 */
package com.evratix.thinksnsplus.modules.report;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = {AppComponent.class}, modules = {ReportModule.class})
public interface ReportComponent extends InjectComponent<ReportActivity> {
}
