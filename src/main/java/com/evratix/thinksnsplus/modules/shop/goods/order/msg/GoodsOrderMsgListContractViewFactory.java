/*
 * Exposes the module's view method as a Factory so the presenter factory can receive the view as a
 * Provider, and it asks the module again on every get.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GoodsOrderMsgListContractViewFactory
  implements Factory<GoodsOrderMsgListContract.View>
{
  private final GoodsOrderMsgListPresenterModule module;
  
  public GoodsOrderMsgListContractViewFactory(GoodsOrderMsgListPresenterModule module)
  {
    this.module = module;
  }
  
  public static GoodsOrderMsgListContractViewFactory create(GoodsOrderMsgListPresenterModule module)
  {
    return new GoodsOrderMsgListContractViewFactory(module);
  }
  
  /**
   * A null from provideContractView throws NullPointerException here instead of reaching the
   * presenter constructor.
   */
  public static GoodsOrderMsgListContract.View provideView(GoodsOrderMsgListPresenterModule module)
  {
    return Preconditions.checkNotNullFromProvides(module.provideContractView());
  }
  
  @Override
  public GoodsOrderMsgListContract.View get()
  {
    return provideView(this.module);
  }
}
