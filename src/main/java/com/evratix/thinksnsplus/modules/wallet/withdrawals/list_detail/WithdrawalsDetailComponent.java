/*
 * Dagger component for the withdrawal detail screen that draws shared bindings from AppComponent
 * and the view from WithdrawalsDetailPresenterModule, and injects WithdrawalsDetailActivity.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WithdrawalsDetailPresenterModule.class)
public interface WithdrawalsDetailComponent extends InjectComponent<WithdrawalsDetailActivity> {
}
