/*
 * Dagger factory that returns the view held by LocationPresenterModule, checking it for null. The
 * component calls the static provideView directly.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocationViewFactory implements Factory<LocationContract.View> {
    private final LocationPresenterModule module;

    public LocationViewFactory(LocationPresenterModule module) {
        this.module = module;
    }

    @Override
    public LocationContract.View get() {
        // Reads the module each time, so it returns whatever view the module holds at that moment.
        return provideView(module);
    }

    public static LocationViewFactory create(LocationPresenterModule module) {
        return new LocationViewFactory(module);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException when the module was built with a null
     * view.
     */
    public static LocationContract.View provideView(LocationPresenterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getView());
    }
}
