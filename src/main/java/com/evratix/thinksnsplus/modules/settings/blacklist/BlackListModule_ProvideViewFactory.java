/*
 * Adapts BlackListModule.provideView to a Provider so that other factories can depend on the view;
 * both get and the static provideView read the module on each call.
 */
package com.evratix.thinksnsplus.modules.settings.blacklist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BlackListModule_ProvideViewFactory implements Factory<BlackListContract.View> {
    private final BlackListModule module;

    public BlackListModule_ProvideViewFactory(BlackListModule module) {
        this.module = module;
    }

    @Override
    public BlackListContract.View get() {
        return provideView(module);
    }

    public static BlackListModule_ProvideViewFactory create(BlackListModule module) {
        return new BlackListModule_ProvideViewFactory(module);
    }

    public static BlackListContract.View provideView(BlackListModule instance) {
        // Throws NullPointerException if the module holds a null view, so the failure surfaces
        // when the view is first requested.
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
