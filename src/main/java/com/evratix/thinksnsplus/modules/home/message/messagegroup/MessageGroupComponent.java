/*
 * Declares the component that injects MessageGroupActivity, scoped to fragments and built from
 * AppComponent plus the presenter module.
 */
package com.evratix.thinksnsplus.modules.home.message.messagegroup;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {MessageGroupPresenterModule.class})
public interface MessageGroupComponent extends InjectComponent<MessageGroupActivity> {
}
