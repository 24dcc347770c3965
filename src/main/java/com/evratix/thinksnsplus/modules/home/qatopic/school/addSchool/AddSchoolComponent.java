package com.evratix.thinksnsplus.modules.home.qatopic.school.addSchool;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import f.d_2;

/**
 * This is built once per screen. The view comes from AddSchoolPresenterModule and everything else
 * comes from AppComponent.
 */
@FragmentScope
@d_2(dependencies = AppComponent.class, modules = AddSchoolPresenterModule.class)
public interface AddSchoolComponent extends InjectComponent<AddSchoolActivity> {
}
