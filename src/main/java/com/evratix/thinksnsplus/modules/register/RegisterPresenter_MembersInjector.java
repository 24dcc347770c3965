/*
 * Fills a RegisterPresenter's injected fields from five providers. create and the constructor only
 * store the providers, and nothing is fetched until injectMembers runs. injectMembers calls get()
 * on each provider once per injection and passes the results to BasePresenter_MembersInjector,
 * PresenterRepositoryInjector and this class's three static setters. The static setters can also
 * be called directly with ready values.
 */
package com.evratix.thinksnsplus.modules.register;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.db.local.dao.CacheDao;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;

  private final Provider<CacheDao> feedTypeGreenDaoProvider;

  /**
   * Keeps the providers as given, with no null checks; a null provider fails only when
   * injectMembers calls it.
   */
  public RegisterPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider,
      Provider<CacheDao> mFeedTypeGreenDaoProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.userInfoRepositoryProvider = mUserInfoRepositoryProvider;
    this.vertifyCodeRepositoryProvider = mVertifyCodeRepositoryProvider;
    this.feedTypeGreenDaoProvider = mFeedTypeGreenDaoProvider;
  }

  public static MembersInjector<RegisterPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider,
      Provider<CacheDao> mFeedTypeGreenDaoProvider) {
    return new RegisterPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mUserInfoRepositoryProvider,
        mVertifyCodeRepositoryProvider,
        mFeedTypeGreenDaoProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // Receives only the instance, with no provided value, and runs after the context is injected.
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Each get() here may hand out a new object per injection unless the provider itself caches.
    injectMUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectMVertifyCodeRepository(instance, vertifyCodeRepositoryProvider.get());
    injectMFeedTypeGreenDao(instance, feedTypeGreenDaoProvider.get());
  }

  /**
   * Writes straight to the field, so RegisterPresenter.mUserInfoRepository must stay visible to
   * this package; the annotation records which field is set.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.register.RegisterPresenter.mUserInfoRepository")
  public static void injectMUserInfoRepository(RegisterPresenter instance,
      UserInfoRepository mUserInfoRepository) {
    instance.mUserInfoRepository = mUserInfoRepository;
  }

  /**
   * The same direct write for mVertifyCodeRepository; a null value is stored as is.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.register.RegisterPresenter.mVertifyCodeRepository")
  public static void injectMVertifyCodeRepository(RegisterPresenter instance,
      VertifyCodeRepository mVertifyCodeRepository) {
    instance.mVertifyCodeRepository = mVertifyCodeRepository;
  }

  /**
   * Sets mFeedTypeGreenDao to the CacheDao given, null included.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.register.RegisterPresenter.mFeedTypeGreenDao")
  public static void injectMFeedTypeGreenDao(RegisterPresenter instance, CacheDao mFeedTypeGreenDao) {
    instance.mFeedTypeGreenDao = mFeedTypeGreenDao;
  }
}
