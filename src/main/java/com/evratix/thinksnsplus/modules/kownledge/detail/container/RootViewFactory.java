/*
 * Adapts the module's provideContractView() to a Provider for the detail view, so the component
 * can pass the view into the presenter factory like any other dependency.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RootViewFactory implements Factory<KownledgeDetailContanerContract.View> {
    private final KownledgeDetailContaerPresenterModule module;

    public RootViewFactory(KownledgeDetailContaerPresenterModule module) {
        this.module = module;
    }

    public static RootViewFactory create(KownledgeDetailContaerPresenterModule module) {
        return new RootViewFactory(module);
    }

    /**
     * Throws a NullPointerException if the module returns null, so the presenter is never built
     * with a missing view. Nothing is cached, and the module is asked again on every call.
     */
    public static KownledgeDetailContanerContract.View provideView(KownledgeDetailContaerPresenterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideContractView());
    }

    @Override
    public KownledgeDetailContanerContract.View get() {
        return provideView(module);
    }
}
