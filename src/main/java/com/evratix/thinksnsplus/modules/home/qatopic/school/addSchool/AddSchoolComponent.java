/*
 * Dagger component that takes app-wide bindings from AppComponent and the view from
 * AddSchoolPresenterModule, and injects the presenter into AddSchoolActivity.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.addSchool;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AddSchoolPresenterModule.class)
public interface AddSchoolComponent extends InjectComponent<AddSchoolActivity> {
}
