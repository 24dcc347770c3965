/*
 * Builds a new GoodsOrderPresenter on each get(). The view from rootViewProvider goes into the
 * constructor. Then the context, the base injection step, the dynamic repository and the shop
 * repository are applied to the new instance. The factory keeps no instance itself; caching comes
 * from the DoubleCheck wrapper that GoodsOrderComponentImpl puts around it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
@QualifierMetadata
public final class GoodsOrderPresenterFactory implements Factory<GoodsOrderPresenter> {
  private final Provider<GoodsOrderContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public GoodsOrderPresenterFactory(Provider<GoodsOrderContract.View> rootViewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  public static GoodsOrderPresenterFactory create(
      Provider<GoodsOrderContract.View> rootViewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new GoodsOrderPresenterFactory(rootViewProvider, contextProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  /**
   * Only the view is a constructor argument. Everything else arrives by field injection after
   * construction, so those fields are still unset while the constructor runs.
   */
  public static GoodsOrderPresenter newGoodsOrderPresenter(GoodsOrderContract.View rootView) {
    return new GoodsOrderPresenter(rootView);
  }

  @Override
  public GoodsOrderPresenter get() {
    // Every provider is queried again on each call, so two calls without an outer cache produce
    // two distinct presenters.
    GoodsOrderPresenter instance = newGoodsOrderPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Reuses the static setter from GoodsOrderMembersInjector, so the shop repository field is
    // written in one place.
    GoodsOrderMembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }
}
