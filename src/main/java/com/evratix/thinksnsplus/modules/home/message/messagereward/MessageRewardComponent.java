/*
 * Dagger component for the reward screen: it takes shared app bindings from AppComponent, adds
 * MessageRewardModule's bindings, and injects a MessageRewardActivity in one fragment-scoped
 * lifetime.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(modules = MessageRewardModule.class, dependencies = AppComponent.class)
public interface MessageRewardComponent extends InjectComponent<MessageRewardActivity> {
}
