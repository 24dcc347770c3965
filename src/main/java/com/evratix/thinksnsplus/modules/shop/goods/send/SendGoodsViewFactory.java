/*
 * Exposes SendGoodsPresenterModule's view method as a Factory that SendGoodsPresenterFactory can
 * read through a Provider.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies SendGoodsContract.View from the module with no caching; module.provideContractView runs on every
 * get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SendGoodsViewFactory
  implements Factory<SendGoodsContract.View>
{
  private final SendGoodsPresenterModule module;
  
  public SendGoodsViewFactory(SendGoodsPresenterModule module)
  {
    this.module = module;
  }
  
  public static SendGoodsViewFactory create(SendGoodsPresenterModule module)
  {
    return new SendGoodsViewFactory(module);
  }
  
  /**
   * Static, so the module's view can be reached without a factory instance. A null from
   * provideContractView throws NullPointerException through checkNotNullFromProvides before it can
   * reach the presenter constructor.
   */
  public static SendGoodsContract.View provideView(SendGoodsPresenterModule module)
  {
    return Preconditions.checkNotNullFromProvides(module.provideContractView());
  }
  
  @Override
  public SendGoodsContract.View get()
  {
    return provideView(this.module);
  }
}
