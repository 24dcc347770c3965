/*
 * Fills the injectable fields of an existing MineIntegrationPresenter. injectMembers draws one
 * value from each of five providers and applies them in a fixed order. First come the context and
 * the base presenter's method injection through BasePresenter_MembersInjector, then the dynamic
 * repository through PresenterRepositoryInjector, then this class's three fields through its own
 * static setters. DaggerMineIntegrationComponent and MineIntegrationPresenterFactory call those
 * static setters directly, so they define how the presenter's three fields are written wherever it
 * is built.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MineIntegrationPresenter_MembersInjector implements MembersInjector<MineIntegrationPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  private final Provider<AllAdvertListBeanGreenDao> advertListBeanGreenDaoProvider;

  /**
   * The parameter names differ from the field names, but each provider is stored in the field of
   * the same type.
   */
  public MineIntegrationPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider,
      Provider<AllAdvertListBeanGreenDao> mAdvertListBeanGreenDaoProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.userInfoRepositoryProvider = mUserInfoRepositoryProvider;
    this.billRepositoryProvider = mBillRepositoryProvider;
    this.advertListBeanGreenDaoProvider = mAdvertListBeanGreenDaoProvider;
  }

  public static MembersInjector<MineIntegrationPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider,
      Provider<AllAdvertListBeanGreenDao> mAdvertListBeanGreenDaoProvider) {
    return new MineIntegrationPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mUserInfoRepositoryProvider, mBillRepositoryProvider, mAdvertListBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(MineIntegrationPresenter instance) {
    // The context is set before BasePresenter_MembersInjector.injectPresenter runs, matching the
    // order in the factory and the component.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Each provider's get is called once per injectMembers call, so injecting two presenters
    // shares instances only if a provider returns the same object twice.
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectBillRepository(instance, billRepositoryProvider.get());
    injectAdvertListBeanGreenDao(instance, advertListBeanGreenDaoProvider.get());
  }

  /**
   * Assigns the argument as given, null included; the annotation records the exact field this
   * setter writes.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter.mUserInfoRepository")
  public static void injectUserInfoRepository(MineIntegrationPresenter instance,
      UserInfoRepository mUserInfoRepository) {
    instance.mUserInfoRepository = mUserInfoRepository;
  }

  /**
   * Called directly by the component and the factory as well as by injectMembers, so changing the
   * field it writes affects all three paths.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter.mBillRepository")
  public static void injectBillRepository(MineIntegrationPresenter instance,
      BillRepository mBillRepository) {
    instance.mBillRepository = mBillRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter.mAdvertListBeanGreenDao")
  public static void injectAdvertListBeanGreenDao(MineIntegrationPresenter instance,
      AllAdvertListBeanGreenDao mAdvertListBeanGreenDao) {
    instance.mAdvertListBeanGreenDao = mAdvertListBeanGreenDao;
  }
}
