/*
 * Creates ExpressInputPresenter from four providers. The view goes to the constructor, then the
 * Application context, the base dynamic repository and the ShopRepository are injected in the same
 * order the component uses. Each get call builds a new presenter and asks every provider for a
 * value again.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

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
@ScopeMetadata
public final class ExpressInputPresenterFactory implements Factory<ExpressInputPresenter> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ExpressInputContract.View> rootViewProvider;

  /**
   * The constructor takes the view first, then context, base repository and shop repository. The
   * field order differs, but each value is stored under its matching name.
   */
  public ExpressInputPresenterFactory(Provider<ExpressInputContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.shopRepositoryProvider = mShopRepositoryProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ExpressInputPresenter get() {
    // The view is needed first because the constructor takes it. The other fields can only be set
    // once the instance exists.
    ExpressInputPresenter instance =  newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    ExpressInputPresenterMembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static ExpressInputPresenterFactory create(Provider<ExpressInputContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new ExpressInputPresenterFactory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  /**
   * Only constructs the presenter and sets none of its fields, so the caller must inject them, as
   * DaggerExpressInputComponent does.
   */
  public static ExpressInputPresenter newInstance(ExpressInputContract.View rootView) {
    return new ExpressInputPresenter(rootView);
  }
}
