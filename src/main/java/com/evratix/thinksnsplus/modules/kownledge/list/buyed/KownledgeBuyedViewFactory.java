/*
 * Supplies the contract view by delegating to the presenter module's provideContractView, either
 * through get on a stored module or through the static provideView.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KownledgeBuyedViewFactory implements Factory<KownledgeBuyedContract.View> {
    private final KownledgeBuyedPresenterModule module;

    public KownledgeBuyedViewFactory(KownledgeBuyedPresenterModule mKownledgeBuyedPresenterModule) {
        this.module = mKownledgeBuyedPresenterModule;
    }

    @Override
    public KownledgeBuyedContract.View get() {
        // Unscoped, so each get asks the module again. Under the component's cached presenter,
        // that happens once per component.
        return provideView(module);
    }

    public static KownledgeBuyedViewFactory create(KownledgeBuyedPresenterModule mKownledgeBuyedPresenterModule) {
        return new KownledgeBuyedViewFactory(mKownledgeBuyedPresenterModule);
    }

    public static KownledgeBuyedContract.View provideView(KownledgeBuyedPresenterModule instance) {
        // A null from provideContractView raises a NullPointerException here instead of reaching
        // the presenter constructor.
        return Preconditions.checkNotNullFromProvides(instance.provideContractView());
    }
}
