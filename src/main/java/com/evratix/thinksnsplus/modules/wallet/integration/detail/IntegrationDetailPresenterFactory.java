/*
 * Creates a fully set-up IntegrationDetailPresenter from four Providers. The view goes to the
 * constructor, and the context and two repositories are injected afterwards. newInstance only runs
 * the constructor, so any caller using it must do the injection itself, as
 * DaggerIntegrationDetailComponent does.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IntegrationDetailPresenterFactory implements Factory<IntegrationDetailPresenter> {
  private final Provider<IntegrationDetailContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  /**
   * Despite its name, this holds the Provider of the BaseDynamicRepository passed in as
   * mBaseDynamicRepositoryProvider.
   */
  private final Provider<BaseDynamicRepository> dynamicRepository;

  private final Provider<BillRepository> mBillRepositoryProvider;

  public IntegrationDetailPresenterFactory(Provider<IntegrationDetailContract.View> rootViewProvider, Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<BillRepository> mBillRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.dynamicRepository = mBaseDynamicRepositoryProvider;
    this.mBillRepositoryProvider = mBillRepositoryProvider;
  }

  public static IntegrationDetailPresenterFactory create(Provider<IntegrationDetailContract.View> rootViewProvider, Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<BillRepository> mBillRepositoryProvider) {
    return new IntegrationDetailPresenterFactory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mBillRepositoryProvider);
  }

  /**
   * Each call pulls a new value from every Provider, then applies the injection steps in a fixed
   * order. That order must match IntegrationDetailPresenterMembersInjector.injectMembers and the
   * component's injectIntegrationDetailPresenter.
   */
  @Override
  public IntegrationDetailPresenter get() {
    IntegrationDetailPresenter instance = new IntegrationDetailPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, dynamicRepository.get());
    IntegrationDetailPresenterMembersInjector.billRepository(instance, mBillRepositoryProvider.get());
    return instance;
  }

  /**
   * Proxies {@link IntegrationDetailPresenter#IntegrationDetailPresenter(IntegrationDetailContract.View)}.
   */
  public static IntegrationDetailPresenter newInstance(IntegrationDetailContract.View rootView) {
    return new IntegrationDetailPresenter(rootView);
  }
}
