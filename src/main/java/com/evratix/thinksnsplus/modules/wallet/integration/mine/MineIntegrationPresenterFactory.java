/*
 * Creates a MineIntegrationPresenter from six providers: one for its view and five for the values
 * injected into it afterwards. get constructs the presenter with the view, then sets the context
 * and runs the base presenter's method injection. After that it sets the dynamic, user-info and
 * bill repositories and the advert DAO, in that order. newPresenter is the construction-only step;
 * DaggerMineIntegrationComponent uses it and performs the same injections itself.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MineIntegrationPresenterFactory implements Factory<MineIntegrationPresenter> {
  /**
   * Read once per get; only the presenter's constructor uses its value.
   */
  private final Provider<MineIntegrationContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

  private final Provider<BillRepository> mBillRepositoryProvider;

  private final Provider<AllAdvertListBeanGreenDao> mAdvertListBeanGreenDaoProvider;

  public MineIntegrationPresenterFactory(
      Provider<MineIntegrationContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider,
      Provider<AllAdvertListBeanGreenDao> mAdvertListBeanGreenDaoProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
    this.mBillRepositoryProvider = mBillRepositoryProvider;
    this.mAdvertListBeanGreenDaoProvider = mAdvertListBeanGreenDaoProvider;
  }

  public static MineIntegrationPresenterFactory create(
      Provider<MineIntegrationContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider,
      Provider<AllAdvertListBeanGreenDao> mAdvertListBeanGreenDaoProvider) {
    return new MineIntegrationPresenterFactory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mUserInfoRepositoryProvider, mBillRepositoryProvider, mAdvertListBeanGreenDaoProvider);
  }

  /**
   * Passes the view straight to the constructor and injects nothing, so callers must fill the
   * fields themselves, as injectPresenter in the component does.
   */
  public static MineIntegrationPresenter newPresenter(MineIntegrationContract.View rootView) {
    return new MineIntegrationPresenter(rootView);
  }

  @Override
  public MineIntegrationPresenter get() {
    // Each provider's get is called once per call to this method, so whether instances are shared
    // between presenters depends only on the providers passed to create.
    MineIntegrationPresenter instance = newPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    MineIntegrationPresenter_MembersInjector.injectUserInfoRepository(instance, mUserInfoRepositoryProvider.get());
    MineIntegrationPresenter_MembersInjector.injectBillRepository(instance, mBillRepositoryProvider.get());
    MineIntegrationPresenter_MembersInjector.injectAdvertListBeanGreenDao(instance, mAdvertListBeanGreenDaoProvider.get());
    return instance;
  }
}
