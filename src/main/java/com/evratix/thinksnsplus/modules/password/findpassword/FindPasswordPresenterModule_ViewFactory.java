/*
 * Hands the view held by FindPasswordPresenterModule to whoever needs it; both get and the static
 * provideView read it from the module's provideFindPasswordContractView.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Returns the view held by the module on every get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindPasswordPresenterModule_ViewFactory implements Factory<FindPasswordContract.View> {
    private final FindPasswordPresenterModule module;

    public FindPasswordPresenterModule_ViewFactory(FindPasswordPresenterModule module) {
        this.module = module;
    }

    @Override
    public FindPasswordContract.View get() {
        return provideView(module);
    }

    public static FindPasswordPresenterModule_ViewFactory create(FindPasswordPresenterModule module) {
        return new FindPasswordPresenterModule_ViewFactory(module);
    }

    public static FindPasswordContract.View provideView(FindPasswordPresenterModule instance) {
        // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module
        // holds a null view, so injection fails here rather than inside the presenter later.
        return Preconditions.checkNotNullFromProvides(instance.provideFindPasswordContractView());
    }
}
