/*
 * Builds a ready-to-use WalletPresenter. get() constructs it with the supplied view and then sets
 * its remaining fields through the static setters of BasePresenter_MembersInjector,
 * PresenterRepositoryInjector and WalletPresenterMembersInjector. Every get() call makes a new
 * presenter and calls each provider once, so whether the supplied objects are shared depends only
 * on those providers.
 */
package com.evratix.thinksnsplus.modules.wallet;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.ResourceProvider;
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
public final class WalletPresenterFactory implements Factory<WalletPresenter> {
  /**
   * Only the view goes to the constructor; the other four providers feed field setters after
   * construction.
   */
  private final Provider<WalletContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ResourceProvider> walletBeanGreenDaoProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  public WalletPresenterFactory(
      Provider<WalletContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ResourceProvider> walletBeanGreenDaoProvider,
      Provider<BillRepository> billRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.walletBeanGreenDaoProvider = walletBeanGreenDaoProvider;
    this.billRepositoryProvider = billRepositoryProvider;
  }

  @Override
  public WalletPresenter get() {
    // Base-type fields are set first (context, the injectPresenter step, then the dynamic
    // repository), and the two WalletPresenter fields last, in the same order as
    // WalletPresenterMembersInjector.injectMembers.
    WalletPresenter instance = newWalletPresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // These reuse the injector's static setters, so renaming mWalletBeanGreenDao or
    // mBillRepository only needs changing there.
    WalletPresenterMembersInjector.injectWalletBeanGreenDao(instance, walletBeanGreenDaoProvider.get());
    WalletPresenterMembersInjector.injectBillRepository(instance, billRepositoryProvider.get());
    return instance;
  }

  public static WalletPresenterFactory create(
      Provider<WalletContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ResourceProvider> walletBeanGreenDaoProvider,
      Provider<BillRepository> billRepositoryProvider) {
    return new WalletPresenterFactory(viewProvider, applicationProvider,
        baseDynamicRepositoryProvider, walletBeanGreenDaoProvider, billRepositoryProvider);
  }

  /**
   * Builds the presenter from its view alone and leaves every injected field unset until a setter
   * fills it.
   */
  public static WalletPresenter newWalletPresenter(WalletContract.View rootView) {
    return new WalletPresenter(rootView);
  }
}
