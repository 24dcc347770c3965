/*
 * Exposes the view held by RegisterPresenterModule to Dagger: get delegates to the static
 * provideView, which calls the module's provide method on each call, so every call yields the view
 * the module was built with.
 */
package com.evratix.thinksnsplus.modules.register;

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
public final class RegisterPresenterModule_ProvideViewFactory implements Factory<RegisterContract.View> {
    private final RegisterPresenterModule module;

    public RegisterPresenterModule_ProvideViewFactory(RegisterPresenterModule module) {
        this.module = module;
    }

    @Override
    public RegisterContract.View get() {
        return provideView(module);
    }

    public static RegisterPresenterModule_ProvideViewFactory create(RegisterPresenterModule module) {
        return new RegisterPresenterModule_ProvideViewFactory(module);
    }

    /**
     * checkNotNullFromProvides throws when the module returns null, so a module built with a null
     * view fails at the first get.
     */
    public static RegisterContract.View provideView(RegisterPresenterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRegisterContractView());
    }
}
