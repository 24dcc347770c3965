package com.evratix.thinksnsplus.modules.wallet.bill;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.o;
import dagger.internal.q;
import dagger.internal.r;

@q
@e_2
@r
public final class BillModuleProvideViewFactory implements h_2<BillContract.View> {
    private final BillModule module;

    public BillModuleProvideViewFactory(BillModule module) {
        this.module = module;
    }

    @Override
    public BillContract.View get() {
        return provideView(module);
    }

    public static BillModuleProvideViewFactory create(BillModule module) {
        return new BillModuleProvideViewFactory(module);
    }

    public static BillContract.View provideView(BillModule instance) {
        return o.f(instance.provideView());
    }
}
