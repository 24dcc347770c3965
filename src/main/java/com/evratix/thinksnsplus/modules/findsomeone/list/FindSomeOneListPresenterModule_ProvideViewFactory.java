/*
 * Wraps the module's provides method as a Dagger Factory of the list view, reading the module
 * again on each get().
 */
package com.evratix.thinksnsplus.modules.findsomeone.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Hands out the module's view on every get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FindSomeOneListPresenterModule_ProvideViewFactory implements Factory<FindSomeOneListContract.View> {
  private final FindSomeOneListPresenterModule module;

  public FindSomeOneListPresenterModule_ProvideViewFactory(FindSomeOneListPresenterModule module) {
    this.module = module;
  }

  @Override
  public FindSomeOneListContract.View get() {
    // Goes through the static provideView, so the null check below runs on every call.
    return provideView(module);
  }

  public static FindSomeOneListPresenterModule_ProvideViewFactory create(
      FindSomeOneListPresenterModule module) {
    return new FindSomeOneListPresenterModule_ProvideViewFactory(module);
  }

  public static FindSomeOneListContract.View provideView(FindSomeOneListPresenterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module holds a null view,
    // because the provides method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideFindSomeOneListContractView());
  }
}
