/*
 * Wraps HomePresenterModule.provideView as a Dagger factory. Its get() calls the module each time
 * and, through checkNotNullFromProvides, throws NullPointerException when the module returns null,
 * so a module built with a null view fails at injection rather than inside the presenter.
 */
package com.evratix.thinksnsplus.modules.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomePresenterModule_ProvideViewFactory implements Factory<HomeContract.View> {
  private final HomePresenterModule module;

  public HomePresenterModule_ProvideViewFactory(HomePresenterModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    return provideView(module);
  }

  public static HomePresenterModule_ProvideViewFactory create(HomePresenterModule module) {
    return new HomePresenterModule_ProvideViewFactory(module);
  }

  public static HomeContract.View provideView(HomePresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
