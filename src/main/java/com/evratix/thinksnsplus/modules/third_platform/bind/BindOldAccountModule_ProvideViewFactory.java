/*
 * Dagger factory that provides the view through BindOldAccountModule.getView. get and the static
 * provideView both go through the same not-null check, so a module built with a null view fails
 * when the view is requested, not when the module is built.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BindOldAccountModule_ProvideViewFactory implements Factory<BindOldAccountContract.View> {
    private final BindOldAccountModule module;

    public BindOldAccountModule_ProvideViewFactory(
            BindOldAccountModule module) {
        this.module = module;
    }

    @Override
    public BindOldAccountContract.View get() {
        // Each call asks the module again, so it returns whatever the module holds at that time.
        return provideView(module);
    }

    public static BindOldAccountModule_ProvideViewFactory create(BindOldAccountModule module) {
        return new BindOldAccountModule_ProvideViewFactory(module);
    }

    public static BindOldAccountContract.View provideView(BindOldAccountModule instance) {
        // Throws when getView returns null, rather than injecting a null view.
        return Preconditions.checkNotNullFromProvides(instance.getView());
    }
}
