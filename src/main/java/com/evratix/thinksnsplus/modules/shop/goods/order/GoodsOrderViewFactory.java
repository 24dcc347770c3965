/*
 * Supplies the GoodsOrderContract.View held by a GoodsOrderPresenterModule. It asks the module
 * again on every get() and throws NullPointerException if the module returns null.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GoodsOrderViewFactory implements Factory<GoodsOrderContract.View> {
  private final GoodsOrderPresenterModule module;

  public GoodsOrderViewFactory(GoodsOrderPresenterModule module) {
    this.module = module;
  }

  public static GoodsOrderViewFactory create(GoodsOrderPresenterModule module) {
    return new GoodsOrderViewFactory(module);
  }

  /**
   * The static form lets callers obtain the view from a module without creating a factory.
   */
  public static GoodsOrderContract.View provideView(GoodsOrderPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }

  @Override
  public GoodsOrderContract.View get() {
    return provideView(module);
  }
}
