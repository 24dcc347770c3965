/*
 * Declares the injector that puts a change-password presenter into the activity, drawing shared
 * objects from the app component and the view from the module.
 */
package com.evratix.thinksnsplus.modules.password.changepassword;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies=AppComponent.class,modules=ChangePasswordModule.class)
public
interface ChangePasswordComponent extends InjectComponent<ChangePasswordActivity>
{
}
