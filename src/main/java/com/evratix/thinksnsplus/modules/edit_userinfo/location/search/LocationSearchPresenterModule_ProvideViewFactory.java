/*
 * Wraps the module's provideView in a provider. get() delegates to the static provideView, which
 * the component also calls directly. A null view from the module is rejected with a
 * NullPointerException.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocationSearchPresenterModule_ProvideViewFactory implements Factory<LocationSearchContract.View> {
  private final LocationSearchPresenterModule module;

  public LocationSearchPresenterModule_ProvideViewFactory(LocationSearchPresenterModule module) {
    this.module = module;
  }

  @Override
  public LocationSearchContract.View get() {
    return provideView(module);
  }

  public static LocationSearchPresenterModule_ProvideViewFactory create(LocationSearchPresenterModule module) {
    return new LocationSearchPresenterModule_ProvideViewFactory(module);
  }

  public static LocationSearchContract.View provideView(LocationSearchPresenterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module's view is null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
