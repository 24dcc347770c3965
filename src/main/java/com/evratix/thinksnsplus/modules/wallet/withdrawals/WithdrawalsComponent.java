package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Injects WithdrawalsActivity; the module adds the view.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = WithdrawalsPresenterModule.class)
public interface WithdrawalsComponent extends InjectComponent<WithdrawalsActivity> {
}
