/*
 * Dagger factory for the order screen's view. Each get() calls provideContractView() on the module
 * again. It throws a NullPointerException if that call returns null.
 */
package com.evratix.thinksnsplus.kownledge.di;

import com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view KownledgeOrderPresenterModule was built with.
 */
public final class KownledgeOrderViewModule implements Factory<KownledgeOrderContract.View> {
    private final KownledgeOrderPresenterModule module;

    public KownledgeOrderViewModule(KownledgeOrderPresenterModule module) {
        this.module = module;
    }

    @Override
    public KownledgeOrderContract.View get() {
        // checkNotNullFromProvides throws here rather than passing null on to whatever needs the
        // view.
        return Preconditions.checkNotNullFromProvides(module.provideContractView());
    }

    public static KownledgeOrderViewModule create(KownledgeOrderPresenterModule module) {
        return new KownledgeOrderViewModule(module);
    }
}
