package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Built on AppComponent; injects the points detail list fragment itself (it has no host activity
 * of its own).
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = IntegrationDetailPresenterModule.class)
public interface IntegrationDetailComponent extends InjectComponent<IntegrationDetailListFragment> {
}
