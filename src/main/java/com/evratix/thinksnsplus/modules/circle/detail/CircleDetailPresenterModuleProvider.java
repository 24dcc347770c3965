package com.evratix.thinksnsplus.modules.circle.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The view binding of {@link CircleDetailPresenterModule}: each get returns the view held by the
 * module instance it was made with.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CircleDetailPresenterModuleProvider implements Factory<CircleDetailContract.View> {
    private final CircleDetailPresenterModule module;

    public CircleDetailPresenterModuleProvider(CircleDetailPresenterModule module) {
        this.module = module;
    }

    @Override
    public CircleDetailContract.View get() {
        return provideView(module);
    }

    public static CircleDetailPresenterModuleProvider create(CircleDetailPresenterModule module) {
        return new CircleDetailPresenterModuleProvider(module);
    }

    /**
     * Throws a NullPointerException when the module was made with a null view.
     */
    public static CircleDetailContract.View provideView(CircleDetailPresenterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCircleDetailContractView());
    }
}
