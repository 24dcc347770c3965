/*
 * Hands the view stored in a DynamicPresenterModule to the component: get() calls the module's
 * provideView each time and rejects null.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The view of a DynamicPresenterModule, read from the module on every get().
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DynamicPresenterModule_ProvideViewFactory implements Factory<DynamicContract.View> {
    /**
     * The factory keeps the module, not its view, so every get() reads the module's field.
     */
    private final DynamicPresenterModule module;

    public DynamicPresenterModule_ProvideViewFactory(DynamicPresenterModule module) {
        this.module = module;
    }

    @Override
    public DynamicContract.View get() {
        return provideView(module);
    }

    public static DynamicPresenterModule_ProvideViewFactory create(DynamicPresenterModule module) {
        return new DynamicPresenterModule_ProvideViewFactory(module);
    }

    public static DynamicContract.View provideView(DynamicPresenterModule instance) {
        // A module made with a null view fails here with NullPointerException on the first get(),
        // not when the module is constructed.
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
