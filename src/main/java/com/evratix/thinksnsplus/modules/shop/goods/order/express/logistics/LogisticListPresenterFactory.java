/*
 * Creates a new LogisticListPresenter on every get. It constructs the presenter with the view from
 * rootViewProvider, then applies four member steps in a fixed order: the application context, the
 * base presenter step, the dynamic repository, and the shop repository. That order matches
 * LogisticListPresenterMembersInjector.injectMembers, with base-class members before the
 * subclass's own field, so both paths leave the presenter in the same state. The factory holds no
 * instance, so any sharing depends on the provider wrapped around it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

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
public final class LogisticListPresenterFactory implements Factory<LogisticListPresenter> {
  private final Provider<LogisticListContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public LogisticListPresenterFactory(Provider<LogisticListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = mShopRepositoryProvider;
  }

  @Override
  public LogisticListPresenter get() {
    LogisticListPresenter instance =
        newPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // Needs no provided value. It sits between the context and the repositories so the base-class
    // steps finish before the subclass field is set, matching the members injector.
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    LogisticListPresenterMembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static LogisticListPresenterFactory create(Provider<LogisticListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new LogisticListPresenterFactory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  /**
   * Only calls the constructor. None of the four member fields is set until the steps in get run.
   */
  public static LogisticListPresenter newPresenter(LogisticListContract.View rootView) {
    return new LogisticListPresenter(rootView);
  }
}
