/*
 * Dagger factory that wraps the module's provides method. Each get() returns the view the module
 * holds, after a null check, so a module built with a null view fails at the first request for
 * that view.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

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
public final class CircleRankListPresenterModule_ProvideViewFactory implements Factory<CircleRankListContract.View> {
  private final CircleRankListPresenterModule module;

  public CircleRankListPresenterModule_ProvideViewFactory(CircleRankListPresenterModule module) {
    this.module = module;
  }

  @Override
  public CircleRankListContract.View get() {
    return provideView(module);
  }

  public static CircleRankListPresenterModule_ProvideViewFactory create(
      CircleRankListPresenterModule module) {
    return new CircleRankListPresenterModule_ProvideViewFactory(module);
  }

  public static CircleRankListContract.View provideView(CircleRankListPresenterModule instance) {
    // checkNotNullFromProvides throws when the provides method returns null and otherwise returns
    // the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideCircleRankListContractView());
  }
}
