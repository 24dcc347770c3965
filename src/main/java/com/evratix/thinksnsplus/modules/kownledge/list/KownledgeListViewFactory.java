package com.evratix.thinksnsplus.modules.kownledge.list;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.o;
import dagger.internal.q;
import dagger.internal.r;

/**
 * Supplies the list contract view by calling the module's provideContractView() on every get(). No
 * view is cached here.
 */
@e_2
@q
@r
public final class KownledgeListViewFactory implements h_2<com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListContract.View> {
    private final KownledgeListPresenterModule module;

    public KownledgeListViewFactory(KownledgeListPresenterModule module) {
        this.module = module;
    }

    public static KownledgeListViewFactory create(KownledgeListPresenterModule module) {
        return new KownledgeListViewFactory(module);
    }

    public static KownledgeListContract.View provideView(KownledgeListPresenterModule instance) {
        return o.f(instance.provideContractView());
    }

    @Override
    public KownledgeListContract.View get() {
        return provideView(module);
    }
}
