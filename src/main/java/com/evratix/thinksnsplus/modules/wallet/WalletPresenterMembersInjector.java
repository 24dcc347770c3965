/*
 * Fills the injectable fields of a WalletPresenter that already exists, without constructing it.
 * injectMembers reads each of its four providers once and applies the same setter sequence as
 * WalletPresenterFactory.get, which calls the two static setters of this class. Those setters
 * write the fields directly, so mWalletBeanGreenDao and mBillRepository must stay visible within
 * this package.
 */
package com.evratix.thinksnsplus.modules.wallet;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.ResourceProvider;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WalletPresenterMembersInjector implements MembersInjector<WalletPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ResourceProvider> walletBeanGreenDaoProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  public WalletPresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ResourceProvider> walletBeanGreenDaoProvider,
      Provider<BillRepository> billRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.walletBeanGreenDaoProvider = walletBeanGreenDaoProvider;
    this.billRepositoryProvider = billRepositoryProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface. Each injectMembers call asks every
   * provider again instead of reusing values from an earlier call.
   */
  public static MembersInjector<WalletPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ResourceProvider> walletBeanGreenDaoProvider,
      Provider<BillRepository> billRepositoryProvider) {
    return new WalletPresenterMembersInjector(applicationProvider, baseDynamicRepositoryProvider,
        walletBeanGreenDaoProvider, billRepositoryProvider);
  }

  @Override
  public void injectMembers(WalletPresenter instance) {
    // Base-type fields come first, then the repository through PresenterRepositoryInjector, then
    // the two WalletPresenter fields; WalletPresenterFactory.get repeats this exact sequence.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectWalletBeanGreenDao(instance, walletBeanGreenDaoProvider.get());
    injectBillRepository(instance, billRepositoryProvider.get());
  }

  /**
   * The annotation names the target field in a string, so the string must still match the field
   * written below if that field is renamed.
   */
  @dagger.internal.InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.WalletPresenter.mWalletBeanGreenDao")
  public static void injectWalletBeanGreenDao(WalletPresenter instance,
      ResourceProvider mWalletBeanGreenDao) {
    instance.mWalletBeanGreenDao = mWalletBeanGreenDao;
  }

  /**
   * Stores the argument as given, with no null check, replacing any repository set earlier on the
   * same instance.
   */
  @dagger.internal.InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.WalletPresenter.mBillRepository")
  public static void injectBillRepository(WalletPresenter instance,
      BillRepository mBillRepository) {
    instance.mBillRepository = mBillRepository;
  }
}
