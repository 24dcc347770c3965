/*
 * Fills the injectable fields of a presenter that already exists: the base context, the
 * injectPresenter hook, the dynamic repository, and this screen's user-info repository, auth
 * repository and user-info database access. injectMembers reads each held provider once per call.
 * The static inject methods each set a single field directly, and CompleteAccountPresenterFactory
 * reuses them, so both paths assign fields the same way. There is no view provider here because
 * the view comes through the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CompleteAccountPresenterMembersInjector implements MembersInjector<CompleteAccountPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider;

  public CompleteAccountPresenterMembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<UserInfoBeanGreenDao> mUserInfoBeanGreenDaoProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.userInfoRepositoryProvider = mUserInfoRepositoryProvider;
    this.authRepositoryProvider = mAuthRepositoryProvider;
    this.userInfoBeanGreenDaoProvider = mUserInfoBeanGreenDaoProvider;
  }

  /**
   * Returns the interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<CompleteAccountPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<UserInfoBeanGreenDao> mUserInfoBeanGreenDaoProvider) {
    return new CompleteAccountPresenterMembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mUserInfoRepositoryProvider, mAuthRepositoryProvider, mUserInfoBeanGreenDaoProvider);
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.third_platform.complete.CompleteAccountPresenter.mAuthRepository")
  public static void injectMAuthRepository(CompleteAccountPresenter instance,
      AuthRepository mAuthRepository) {
    // Writes the field directly, so mAuthRepository must stay accessible from this package; the
    // annotation above records which field is targeted.
    instance.mAuthRepository = mAuthRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.third_platform.complete.CompleteAccountPresenter.mUserInfoBeanGreenDao")
  public static void injectMUserInfoBeanGreenDao(CompleteAccountPresenter instance,
      UserInfoBeanGreenDao mUserInfoBeanGreenDao) {
    instance.mUserInfoBeanGreenDao = mUserInfoBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.third_platform.complete.CompleteAccountPresenter.mUserInfoRepository")
  public static void injectMUserInfoRepository(CompleteAccountPresenter instance,
      UserInfoRepository mUserInfoRepository) {
    instance.mUserInfoRepository = mUserInfoRepository;
  }

  @Override
  public void injectMembers(CompleteAccountPresenter instance) {
    // Follows the factory's order exactly, base fields first and then screen fields. Calling this
    // on an already filled presenter overwrites each field with whatever the providers return now.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // No provider is read here; the hook receives only the instance, after mContext is in place.
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    CompleteAccountPresenterMembersInjector.injectMUserInfoRepository(instance, userInfoRepositoryProvider.get());
    CompleteAccountPresenterMembersInjector.injectMAuthRepository(instance, authRepositoryProvider.get());
    CompleteAccountPresenterMembersInjector.injectMUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoProvider.get());
  }
}
