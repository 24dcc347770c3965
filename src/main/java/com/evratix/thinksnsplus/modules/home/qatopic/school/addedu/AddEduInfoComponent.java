/*
 * Dagger component that takes app-wide objects from AppComponent and the view from
 * AddEduInfoPresenterModule, and injects a presenter into AddEduInfoActivity.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.addedu;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = AddEduInfoPresenterModule.class)
public interface AddEduInfoComponent extends InjectComponent<AddEduInfoActivity> {

}
