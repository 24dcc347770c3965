/*
 * Hands out the OrderDetailContract.View held by an OrderDetailPresenterModule. It asks the module
 * on each get() and turns a null result into a NullPointerException.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class OrderDetailViewFactory implements Factory<OrderDetailContract.View> {
  private final OrderDetailPresenterModule module;

  public OrderDetailViewFactory(OrderDetailPresenterModule module) {
    this.module = module;
  }

  public static OrderDetailContract.View provideView(OrderDetailPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }

  @Override
  public OrderDetailContract.View get() {
    return provideView(module);
  }

  /**
   * Only wraps the module; the view is not requested until get() runs.
   */
  public static OrderDetailViewFactory create(OrderDetailPresenterModule module) {
    return new OrderDetailViewFactory(module);
  }
}
