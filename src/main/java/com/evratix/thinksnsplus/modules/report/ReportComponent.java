package com.evratix.thinksnsplus.modules.report;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import f.d_2;

/**
 * Building it needs an AppComponent and a ReportModule; it injects ReportActivity only.
 */
@FragmentScoped
@d_2(dependencies = {AppComponent.class}, modules = {ReportModule.class})
public interface ReportComponent extends InjectComponent<ReportActivity> {
}
