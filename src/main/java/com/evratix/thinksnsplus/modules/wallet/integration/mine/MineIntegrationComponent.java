package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Built on AppComponent; injects MineIntegrationActivity's presenter.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MineIntegrationPresenterModule.class)
public interface MineIntegrationComponent extends InjectComponent<MineIntegrationActivity> {
}
