package com.evratix.thinksnsplus.modules.kownledge.create;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Gives CreateKownledgeActivity its presenter. DaggerCreateKownledgeComponent is the written-out
 * component.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CreateKownledgePresenterModule.class)
public interface CreateKownledgeComponent extends InjectComponent<CreateKownledgeActivity> {
}
