/*
 * Puts a GoodsAddressListPresenter into a GoodsAddressListFragment's mGoodsListPresenter field. It
 * can take the presenter from the stored provider in injectMembers, or through the static helper,
 * which the goods address list component calls with a presenter it has already obtained.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GoodsAddressListFragmentMembersInjector implements MembersInjector<GoodsAddressListFragment> {
  /**
   * This provider is asked once per injectMembers call. Whether repeated calls share a presenter
   * depends on the provider given to the constructor.
   */
  private final Provider<GoodsAddressListPresenter> mGoodsListPresenterProvider;

  public GoodsAddressListFragmentMembersInjector(Provider<GoodsAddressListPresenter> mGoodsListPresenterProvider) {
    this.mGoodsListPresenterProvider = mGoodsListPresenterProvider;
  }

  public static MembersInjector<GoodsAddressListFragment> create(Provider<GoodsAddressListPresenter> mGoodsListPresenterProvider) {
    return new GoodsAddressListFragmentMembersInjector(mGoodsListPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsAddressListFragment instance) {
    injectMGoodsListPresenter(instance, mGoodsListPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field has to be visible from this package. A null presenter
   * passes through unchecked.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListFragment.mGoodsListPresenter")
  public static void injectMGoodsListPresenter(GoodsAddressListFragment instance, GoodsAddressListPresenter mGoodsListPresenter) {
    instance.mGoodsListPresenter = mGoodsListPresenter;
  }
}
