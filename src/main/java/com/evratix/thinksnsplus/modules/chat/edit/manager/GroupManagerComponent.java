/*
 * Declares the fragment-scoped injector for GroupManagerActivity, which takes the app-wide
 * AppComponent as a dependency and GroupManagerModule for the view; its inject method comes from
 * InjectComponent.
 */
package com.evratix.thinksnsplus.modules.chat.edit.manager;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = {GroupManagerModule.class})
public interface GroupManagerComponent extends InjectComponent<GroupManagerActivity> {
}
