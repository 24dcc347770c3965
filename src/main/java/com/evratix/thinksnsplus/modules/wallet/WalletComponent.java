package com.evratix.thinksnsplus.modules.wallet;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Injects WalletActivity; the module adds the view.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = WalletPresenterModule.class)
public interface WalletComponent extends InjectComponent<WalletActivity> {
}
