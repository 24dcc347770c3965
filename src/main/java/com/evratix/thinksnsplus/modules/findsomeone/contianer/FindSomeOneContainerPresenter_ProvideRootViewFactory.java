/*
 * Dagger factory that supplies the view held by FindSomeOneContainerPresenterModule. Both get and
 * the static provideRootView read it through the module's provideRootView.
 */
package com.evratix.thinksnsplus.modules.findsomeone.contianer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FindSomeOneContainerPresenter_ProvideRootViewFactory implements Factory<FindSomeOneContainerContract.View> {
  private final FindSomeOneContainerPresenterModule module;

  public FindSomeOneContainerPresenter_ProvideRootViewFactory(FindSomeOneContainerPresenterModule module) {
    this.module = module;
  }

  @Override
  public FindSomeOneContainerContract.View get() {
    return provideRootView(module);
  }

  public static FindSomeOneContainerPresenter_ProvideRootViewFactory create(FindSomeOneContainerPresenterModule module) {
    return new FindSomeOneContainerPresenter_ProvideRootViewFactory(module);
  }

  /**
   * Throws a NullPointerException if the module holds a null view, so a missing view fails when
   * the presenter is built, not later.
   */
  public static FindSomeOneContainerContract.View provideRootView(FindSomeOneContainerPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRootView());
  }
}
