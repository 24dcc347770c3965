/*
 * Provides the presenter's view by asking the module for it. The static provideView is what the
 * component calls; get just delegates to it on every call.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvideViewFactory implements Factory<IntegrationWithdrawalsContract.View> {
    private final IntegrationWithdrawalsPresenterModule module;

    public ProvideViewFactory(IntegrationWithdrawalsPresenterModule module) {
        this.module = module;
    }

    @Override
    public IntegrationWithdrawalsContract.View get() {
        return provideView(module);
    }

    public static ProvideViewFactory create(IntegrationWithdrawalsPresenterModule module) {
        return new ProvideViewFactory(module);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module's view() returns null, so
     * a missing view fails here, before any presenter is built.
     */
    public static IntegrationWithdrawalsContract.View provideView(IntegrationWithdrawalsPresenterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.view());
    }
}
