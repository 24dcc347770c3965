/*
 * Supplies the goods detail contract view by asking the given module for it on each get. The
 * static provideView gives callers the same result without a factory object.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GoodsDetailContainerViewFactory implements Factory<GoodsDetailContanerContract.View> {
  private final GoodsDetailContainerViewModule module;

  public GoodsDetailContainerViewFactory(GoodsDetailContainerViewModule module) {
    this.module = module;
  }

  @Override
  public GoodsDetailContanerContract.View get() {
    return provideView(module);
  }

  public static GoodsDetailContainerViewFactory create(
      GoodsDetailContainerViewModule module) {
    return new GoodsDetailContainerViewFactory(module);
  }

  public static GoodsDetailContanerContract.View provideView(
      GoodsDetailContainerViewModule instance) {
    // A null view from the module throws a NullPointerException here, so the presenter is never
    // built around a missing view.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
