/*
 * Supplies the goods list contract view by delegating to the presenter module on every get. The
 * static provideView does the same for callers that hold only a module.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GoodsListModule_ProvideViewFactory implements Factory<GoodsListContract.View> {
  private final GoodsListPresenterModule module;

  public GoodsListModule_ProvideViewFactory(GoodsListPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsListContract.View get() {
    return provideView(module);
  }

  public static GoodsListModule_ProvideViewFactory create(GoodsListPresenterModule module) {
    return new GoodsListModule_ProvideViewFactory(module);
  }

  public static GoodsListContract.View provideView(GoodsListPresenterModule instance) {
    // Throws a NullPointerException if the module returns null for the view, instead of letting a
    // null reach the presenter constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
