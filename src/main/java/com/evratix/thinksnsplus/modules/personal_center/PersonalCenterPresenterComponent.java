/*
 * Declares the fragment-scoped injector for the personal center fragment, drawing app-wide objects
 * from AppComponent and the presenter's view and share policy from its two modules.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {PersonalCenterPresenterModule
        .class
        ,
        ShareModule.class})
public interface PersonalCenterPresenterComponent extends InjectComponent<PersonalCenterFragment> {

}
