/*
 * Turns the list module's provideContractView() into a Provider so the list component can feed the
 * view to the presenter factory.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KownledgeListViewFactory implements Factory<com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListContract.View> {
    private final KownledgeListPresenterModule module;

    public KownledgeListViewFactory(KownledgeListPresenterModule module) {
        this.module = module;
    }

    public static KownledgeListViewFactory create(KownledgeListPresenterModule module) {
        return new KownledgeListViewFactory(module);
    }

    /**
     * A null from the module raises a NullPointerException here instead of reaching the presenter
     * constructor. Nothing is cached, so each call asks the module again.
     */
    public static KownledgeListContract.View provideView(KownledgeListPresenterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideContractView());
    }

    @Override
    public KownledgeListContract.View get() {
        return provideView(module);
    }
}
