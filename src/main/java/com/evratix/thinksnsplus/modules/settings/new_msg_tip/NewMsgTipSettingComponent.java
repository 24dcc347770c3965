/*
 * Dagger component that injects NewMsgTipSettingActivity, marked fragment-scoped, taking the view
 * from NewMsgTipSettingPresenterModule and its other bindings from AppComponent.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = NewMsgTipSettingPresenterModule.class,dependencies = AppComponent.class)
public interface NewMsgTipSettingComponent extends InjectComponent<NewMsgTipSettingActivity>{
}
