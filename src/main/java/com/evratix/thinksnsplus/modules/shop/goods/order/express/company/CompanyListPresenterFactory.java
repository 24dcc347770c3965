/*
 * Builds a new CompanyListPresenter on each get call. It constructs the presenter around the view
 * from rootViewProvider, then sets the base context, then runs the base presenter step, then sets
 * the dynamic repository, and finally sets the shop repository. These four steps after
 * construction repeat CompanyListPresenterMembersInjector.injectMembers in the same order, so a
 * presenter made here ends in the same state as one made elsewhere and then member-injected. The
 * factory keeps no instance of its own, and any caching is left to the provider that wraps it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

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
public final class CompanyListPresenterFactory implements Factory<CompanyListPresenter> {
  private final Provider<CompanyListContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public CompanyListPresenterFactory(Provider<CompanyListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = mShopRepositoryProvider;
  }

  @Override
  public CompanyListPresenter get() {
    CompanyListPresenter instance =
        newPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // Takes no provided value. It runs after mContext is set and before either repository, which
    // keeps the base-class steps ahead of the subclass field, as the members injector also does.
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    CompanyListPresenterMembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static CompanyListPresenterFactory create(Provider<CompanyListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new CompanyListPresenterFactory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  /**
   * Runs only the constructor, so the context, base step and both repository fields stay unset
   * until the steps in get are applied.
   */
  public static CompanyListPresenter newPresenter(CompanyListContract.View rootView) {
    return new CompanyListPresenter(rootView);
  }
}
