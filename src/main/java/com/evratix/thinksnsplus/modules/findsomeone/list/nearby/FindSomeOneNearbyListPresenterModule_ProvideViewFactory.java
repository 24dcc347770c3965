/*
 * Adapts FindSomeOneNearbyListPresenterModule.provideView to a Factory, so the component can hand
 * the module's view to the presenter factory.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list.nearby;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FindSomeOneNearbyListPresenterModule_ProvideViewFactory implements Factory<FindSomeOneNearbyListContract.View> {
  private final FindSomeOneNearbyListPresenterModule module;

  public FindSomeOneNearbyListPresenterModule_ProvideViewFactory(FindSomeOneNearbyListPresenterModule module) {
    this.module = module;
  }

  @Override
  public FindSomeOneNearbyListContract.View get() {
    return provideView(module);
  }

  public static FindSomeOneNearbyListPresenterModule_ProvideViewFactory create(FindSomeOneNearbyListPresenterModule module) {
    return new FindSomeOneNearbyListPresenterModule_ProvideViewFactory(module);
  }

  public static FindSomeOneNearbyListContract.View provideView(FindSomeOneNearbyListPresenterModule instance) {
    // Throws NullPointerException when the module was built with a null view, since provideView is
    // not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
