/*
 * Each get() asks the module again for its view; the factory holds only the module and caches
 * nothing.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the view held by RechargePresenterModule; throws if the module holds none.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RechargePresenterModule_ProvideViewFactory implements Factory<RechargeContract.View> {
    private final RechargePresenterModule module;

    public RechargePresenterModule_ProvideViewFactory(RechargePresenterModule module) {
        this.module = module;
    }

    @Override
    public RechargeContract.View get() {
        return provideView(module);
    }

    public static RechargePresenterModule_ProvideViewFactory create(RechargePresenterModule module) {
        return new RechargePresenterModule_ProvideViewFactory(module);
    }

    public static RechargeContract.View provideView(RechargePresenterModule instance) {
        // The static form lets callers that have a module but no factory get the same null-checked
        // view.
        return Preconditions.checkNotNullFromProvides(instance.provideRechargeContractView());
    }
}
