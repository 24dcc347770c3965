/*
 * Fills a GoodsAddressListPresenter that already exists. It stores the application context, runs
 * the base injectPresenter hook, and then stores the dynamic repository, without creating the
 * presenter or setting its view. The steps and their order match
 * GoodsAddressListPresenterFactory.get after construction, so either path leaves the presenter
 * with the same fields set.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GoodsAddressListPresenterMembersInjector implements MembersInjector<GoodsAddressListPresenter> {
  /**
   * Each of these providers is asked once per injectMembers call, so injecting the same presenter
   * again replaces its context and repository.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mRepositoryProvider;

  public GoodsAddressListPresenterMembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<GoodsAddressListPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mRepositoryProvider) {
    return new GoodsAddressListPresenterMembersInjector(mContextProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(GoodsAddressListPresenter instance) {
    // Keep this order in step with the factory. Context comes first, then the hook, then the
    // repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, mRepositoryProvider.get());
  }
}
