/*
 * Exposes DynamicDetailPresenterModule.getView as a Provider. Each get() asks the module again,
 * and a null view throws NullPointerException through checkNotNullFromProvides.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DynamicDetailViewFactory implements Factory<DynamicDetailContract.View> {

    private final DynamicDetailPresenterModule module;

    public DynamicDetailViewFactory(DynamicDetailPresenterModule module) {

        this.module = module;
    }

    @Override
    public DynamicDetailContract.View get() {
        return provideView(module);
    }

    /**
     * Wraps the module without reading from it; the view is first read at get().
     */
    public static DynamicDetailViewFactory create(DynamicDetailPresenterModule module) {
        return new DynamicDetailViewFactory(module);
    }

    /**
     * Static, so the module can be queried without a factory instance. The null check happens on
     * every call.
     */
    public static DynamicDetailContract.View provideView(DynamicDetailPresenterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getView());
    }
}
