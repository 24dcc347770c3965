/*
 * Sets the goods list fragment's presenter field. injectMembers takes one presenter from the
 * provider, and the static setter writes it directly into the field. The goods list component
 * calls that static setter itself with its cached presenter, so it does not use the provider held
 * here.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GoodsListFragment_MembersInjector implements MembersInjector<GoodsListFragment> {
  private final Provider<GoodsListPresenter> presenterProvider;

  public GoodsListFragment_MembersInjector(Provider<GoodsListPresenter> mGoodsListPresenterProvider) {
    this.presenterProvider = mGoodsListPresenterProvider;
  }

  public static MembersInjector<GoodsListFragment> create(
      Provider<GoodsListPresenter> mGoodsListPresenterProvider) {
    return new GoodsListFragment_MembersInjector(mGoodsListPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsListFragment instance) {
    // Each call pulls from the provider, so repeated injection shares one presenter only if the
    // provider caches it.
    injectMGoodsListPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment.mGoodsListPresenter")
  public static void injectMGoodsListPresenter(GoodsListFragment instance,
      GoodsListPresenter mGoodsListPresenter) {
    instance.mGoodsListPresenter = mGoodsListPresenter;
  }
}
