/*
 * Sets the mOrderDetailPresenter field of an OrderDetailFragment from a presenter provider.
 * Whether fragments share one presenter depends entirely on the provider passed to create.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrderDetailFragmentMembersInjector
    implements MembersInjector<OrderDetailFragment> {
  private final Provider<OrderDetailPresenter> mOrderDetailPresenterProvider;

  public OrderDetailFragmentMembersInjector(
      Provider<OrderDetailPresenter> mOrderDetailPresenterProvider) {
    this.mOrderDetailPresenterProvider = mOrderDetailPresenterProvider;
  }

  public static MembersInjector<OrderDetailFragment> create(
      Provider<OrderDetailPresenter> mOrderDetailPresenterProvider) {
    return new OrderDetailFragmentMembersInjector(mOrderDetailPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    // Calls get() once per injection, so a non-caching provider would give each fragment its own
    // presenter.
    injectOrderDetailPresenter(instance, mOrderDetailPresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailFragment.mOrderDetailPresenter")
  public static void injectOrderDetailPresenter(
      OrderDetailFragment instance, OrderDetailPresenter mOrderDetailPresenter) {
    instance.mOrderDetailPresenter = mOrderDetailPresenter;
  }
}
