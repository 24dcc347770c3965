/*
 * Binds the view from a WithdrawalsDetailPresenterModule into Dagger, delegating to the module's
 * provideView on every get().
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WithdrawalsDetailViewFactory implements Factory<WithdrawalsDetailConstract.View> {

    private final WithdrawalsDetailPresenterModule module;

    public WithdrawalsDetailViewFactory(WithdrawalsDetailPresenterModule module) {
        this.module = module;
    }

    @Override
    public WithdrawalsDetailConstract.View get() {
        return provideView(module);
    }

    public static WithdrawalsDetailViewFactory create(WithdrawalsDetailPresenterModule module) {
        return new WithdrawalsDetailViewFactory(module);
    }

    public static WithdrawalsDetailConstract.View provideView(WithdrawalsDetailPresenterModule instance) {
        // checkNotNullFromProvides throws NullPointerException when the module holds a null view,
        // so a missing view fails here at injection rather than later inside the presenter.
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
