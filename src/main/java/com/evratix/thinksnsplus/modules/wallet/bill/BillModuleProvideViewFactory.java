/*
 * Turns BillModule.provideView into a Factory: each get() asks the stored module again and gets
 * back the one view that module holds.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class BillModuleProvideViewFactory implements Factory<BillContract.View> {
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
        // checkNotNullFromProvides throws when the module holds null, so a missing view fails here
        // and not later inside the presenter.
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
