/*
 * Declares a FragmentScoped component that draws on AppComponent and NotificationPresenterModule
 * and can inject a NotificationActivity; DaggerNotificationComponent implements it.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class,modules = NotificationPresenterModule.class)
public interface NotificationComponent extends InjectComponent<NotificationActivity>{
}
