package com.evratix.thinksnsplus.modules.chat.info;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Injects ChatInfoActivity from AppComponent's services and the view that ChatInfoModule holds.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {ChatInfoModule.class})
public interface ChatInfoComponent extends InjectComponent<ChatInfoActivity> {
}
