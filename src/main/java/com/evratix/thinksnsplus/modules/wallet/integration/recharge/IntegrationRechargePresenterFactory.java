/*
 * Supplies IntegrationRechargePresenter objects to Dagger through providers. get() constructs the
 * presenter from the view provider and then injects the application, BaseDynamicRepository,
 * BillRepository and UserInfoRepository in the same order the members injector uses. Each get()
 * call reads every provider once and returns a new presenter.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IntegrationRechargePresenterFactory implements Factory<IntegrationRechargePresenter> {
  private final Provider<IntegrationRechargeContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public IntegrationRechargePresenterFactory(
      Provider<IntegrationRechargeContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    this.viewProvider = rootViewProvider;
    this.applicationProvider = mContextProvider;
    this.dynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.billRepositoryProvider = mBillRepositoryProvider;
    this.userInfoRepositoryProvider = mUserInfoRepositoryProvider;
  }

  /**
   * Only wraps the five providers; nothing is fetched until get() is called.
   */
  public static IntegrationRechargePresenterFactory create(
      Provider<IntegrationRechargeContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    return new IntegrationRechargePresenterFactory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mBillRepositoryProvider, mUserInfoRepositoryProvider);
  }

  /**
   * Builds the presenter with its view only and injects no fields; callers must inject afterwards,
   * as DaggerIntegrationRechargeComponent.injectPresenter does.
   */
  public static IntegrationRechargePresenter newInstance(IntegrationRechargeContract.View rootView) {
    return new IntegrationRechargePresenter(rootView);
  }

  @Override
  public IntegrationRechargePresenter get() {
    IntegrationRechargePresenter instance = newInstance(viewProvider.get());
    // The context goes in before any repository, and injectPresenter takes no value, so it works
    // only from the instance itself.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    IntegrationRechargePresenter_MembersInjector.injectBillRepository(instance, billRepositoryProvider.get());
    IntegrationRechargePresenter_MembersInjector.injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    return instance;
  }
}
