/*
 * Supplies the view held in ExpressInputPresenterModule, either as a Factory instance or through
 * the static provideRootView that the component calls directly.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExpressInputModuleRootViewFactory implements Factory<ExpressInputContract.View> {
  private final ExpressInputPresenterModule module;

  public ExpressInputModuleRootViewFactory(ExpressInputPresenterModule module) {
    this.module = module;
  }

  @Override
  public ExpressInputContract.View get() {
    return provideRootView(module);
  }

  public static ExpressInputModuleRootViewFactory create(ExpressInputPresenterModule module) {
    return new ExpressInputModuleRootViewFactory(module);
  }

  public static ExpressInputContract.View provideRootView(ExpressInputPresenterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module holds a null view, so a
    // null fragment fails when the presenter is created.
    return Preconditions.checkNotNullFromProvides(instance.provideRootView());
  }
}
