package com.evratix.thinksnsplus.modules.register.rule;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Injects UserRuleActivity with the agreement presenter.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = UserRulePresenterModule.class)
public interface UserRuleComponent extends InjectComponent<UserRuleActivity> {
}
