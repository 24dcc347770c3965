/*
 * Dagger factory for the LookLocation view. It reads the view from LookLocationPresenterModule and
 * checks it for null. LookLocationComponentImpl calls the static provideView directly.
 */
package com.evratix.thinksnsplus.modules.chat.location.look;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LookLocationViewFactory implements Factory<LookLocationContract.View> {
    private final LookLocationPresenterModule module;

    public LookLocationViewFactory(LookLocationPresenterModule module) {
        this.module = module;
    }

    @Override
    public LookLocationContract.View get() {
        // Reads the module on every call rather than keeping a copy of the view.
        return provideView(module);
    }

    public static LookLocationViewFactory create(LookLocationPresenterModule module) {
        return new LookLocationViewFactory(module);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException when the module was built with a null
     * view.
     */
    public static LookLocationContract.View provideView(LookLocationPresenterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getView());
    }
}
