package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.o;
import dagger.internal.q;
import dagger.internal.r;

/**
 * Supplies the detail contract view by calling the module's provideContractView() on every get().
 * No view is held here.
 */
@e_2
@q
@r
public final class RootViewFactory implements h_2<KownledgeDetailContanerContract.View> {
    private final KownledgeDetailContaerPresenterModule module;

    public RootViewFactory(KownledgeDetailContaerPresenterModule module) {
        this.module = module;
    }

    public static RootViewFactory create(KownledgeDetailContaerPresenterModule module) {
        return new RootViewFactory(module);
    }

    public static KownledgeDetailContanerContract.View provideView(KownledgeDetailContaerPresenterModule instance) {
        return o.f(instance.provideContractView());
    }

    @Override
    public KownledgeDetailContanerContract.View get() {
        return provideView(module);
    }
}
