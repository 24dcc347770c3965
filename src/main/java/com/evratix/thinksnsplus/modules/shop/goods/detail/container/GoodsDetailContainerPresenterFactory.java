/*
 * Builds goods detail presenters on demand. get constructs a presenter around the view from the
 * view provider, then fills in the application context, the dynamic repository and the shop
 * repository. Every get yields a new presenter, so caching is left to whoever wraps this factory;
 * the detail component does that with DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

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
@QualifierMetadata
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
public final class GoodsDetailContainerPresenterFactory implements Factory<GoodsDetailContainerPresenter> {
  private final Provider<GoodsDetailContanerContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public GoodsDetailContainerPresenterFactory(Provider<GoodsDetailContanerContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.viewProvider = rootViewProvider;
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = mShopRepositoryProvider;
  }

  @Override
  public GoodsDetailContainerPresenter get() {
    // Only the view is a constructor argument. The context and both repositories are set as fields
    // afterwards, so the presenter's constructor runs with all of them unset.
    GoodsDetailContainerPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // This call receives only the instance, so whatever it does sees the context but neither
    // repository yet.
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Reuses the members injector's static setter, so the shop repository field is written in one
    // place for both injection paths.
    GoodsDetailContainerPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static GoodsDetailContainerPresenterFactory create(
      Provider<GoodsDetailContanerContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new GoodsDetailContainerPresenterFactory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  /**
   * Constructs a presenter with only its view. This method sets no other field; that is left to
   * the injection steps in get.
   */
  public static GoodsDetailContainerPresenter newInstance(GoodsDetailContanerContract.View rootView) {
    return new GoodsDetailContainerPresenter(rootView);
  }
}
