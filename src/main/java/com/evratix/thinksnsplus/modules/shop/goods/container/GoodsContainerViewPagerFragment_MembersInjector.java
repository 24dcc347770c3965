/*
 * Sets the fragment's shop repository field from a provider. injectMembers takes one repository
 * from the stored provider and passes it to the static setter, which writes it straight into the
 * field, so that field must be visible within the package. Each call asks the provider again, so
 * repeated injections share one repository only if the provider itself hands back the same object.
 */
package com.evratix.thinksnsplus.modules.shop.goods.container;

import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GoodsContainerViewPagerFragment_MembersInjector implements MembersInjector<GoodsContainerViewPagerFragment> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public GoodsContainerViewPagerFragment_MembersInjector(
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.shopRepositoryProvider = mShopRepositoryProvider;
  }

  public static MembersInjector<GoodsContainerViewPagerFragment> create(
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new GoodsContainerViewPagerFragment_MembersInjector(mShopRepositoryProvider);
  }

  @Override
  public void injectMembers(GoodsContainerViewPagerFragment instance) {
    // The provider is read at injection time, not at construction, so a provider that builds
    // lazily does no work until a fragment is actually injected.
    injectMShopRepository(instance, shopRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment.mShopRepository")
  public static void injectMShopRepository(GoodsContainerViewPagerFragment instance,
      ShopRepository mShopRepository) {
    instance.mShopRepository = mShopRepository;
  }
}
