/*
 * Supplies DigListContract.View to the graph by asking a DigListModule for its stored view on
 * every get(), with a null check.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DigListModule_ProvideViewFactory implements Factory<DigListContract.View> {
    private final DigListModule module;

    public DigListModule_ProvideViewFactory(DigListModule module) {
        this.module = module;
    }

    @Override
    public DigListContract.View get() {
        return provideView(module);
    }

    public static DigListModule_ProvideViewFactory create(DigListModule module) {
        return new DigListModule_ProvideViewFactory(module);
    }

    /**
     * Throws NullPointerException when getView() returns null, so a module built with a null view
     * fails here, when the view is provided, rather than in its constructor.
     */
    public static DigListContract.View provideView(DigListModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getView());
    }
}
