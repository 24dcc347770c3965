/*
 * Fills the injected fields of a presenter that already exists. injectMembers takes a fresh value
 * from each of its six providers and assigns them in the same order the factory's get uses:
 * context, base presenter setup, BaseDynamicRepository, then the upload, user info and auth
 * repositories and the dao. The four static inject methods write the presenter's package-private
 * fields directly, which works because both classes share a package;
 * CompleteUserInfoPresenter_Factory calls these same static methods, so changing one changes both
 * paths.
 */
package com.evratix.thinksnsplus.modules.register.complete;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CompleteUserInfoPresenter_MembersInjector
    implements MembersInjector<CompleteUserInfoPresenter> {
  /**
   * Supplies the Application the base presenter keeps as mContext, which the presenter uses for
   * strings, resources and the background task manager.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> mIUploadRepositoryProvider;

  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

  private final Provider<AuthRepository> mAuthRepositoryProvider;

  private final Provider<UserInfoBeanGreenDao> mUserInfoBeanGreenDaoProvider;

  /**
   * Unlike the factory, no view provider is kept, because the view is a constructor argument and
   * the instance already exists.
   */
  public CompleteUserInfoPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<UserInfoBeanGreenDao> mUserInfoBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
    this.mUserInfoBeanGreenDaoProvider = mUserInfoBeanGreenDaoProvider;
  }

  /**
   * Returns the injector typed as MembersInjector; the argument order matches the constructor.
   */
  public static MembersInjector<CompleteUserInfoPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<UserInfoBeanGreenDao> mUserInfoBeanGreenDaoProvider) {
    return new CompleteUserInfoPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mIUploadRepositoryProvider,
        mUserInfoRepositoryProvider,
        mAuthRepositoryProvider,
        mUserInfoBeanGreenDaoProvider);
  }

  /**
   * Calling this twice on one presenter overwrites each of these fields with new provider values.
   */
  @Override
  public void injectMembers(CompleteUserInfoPresenter instance) {
    // Base class members are set before the subclass fields.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider.get());
    CompleteUserInfoPresenter_MembersInjector.injectMIUploadRepository(
        instance, mIUploadRepositoryProvider.get());
    CompleteUserInfoPresenter_MembersInjector.injectMUserInfoRepository(
        instance, mUserInfoRepositoryProvider.get());
    CompleteUserInfoPresenter_MembersInjector.injectMAuthRepository(
        instance, mAuthRepositoryProvider.get());
    CompleteUserInfoPresenter_MembersInjector.injectMUserInfoBeanGreenDao(
        instance, mUserInfoBeanGreenDaoProvider.get());
  }

  /**
   * The annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoPresenter.mIUploadRepository")
  public static void injectMIUploadRepository(
      CompleteUserInfoPresenter instance, UpLoadRepository mIUploadRepository) {
    instance.mIUploadRepository = mIUploadRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoPresenter.mUserInfoRepository")
  public static void injectMUserInfoRepository(
      CompleteUserInfoPresenter instance, UserInfoRepository mUserInfoRepository) {
    instance.mUserInfoRepository = mUserInfoRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoPresenter.mAuthRepository")
  public static void injectMAuthRepository(
      CompleteUserInfoPresenter instance, AuthRepository mAuthRepository) {
    // This is the repository whose stored AuthBean the presenter saves and, in onDestroy, may
    // clear.
    instance.mAuthRepository = mAuthRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoPresenter.mUserInfoBeanGreenDao")
  public static void injectMUserInfoBeanGreenDao(
      CompleteUserInfoPresenter instance, UserInfoBeanGreenDao mUserInfoBeanGreenDao) {
    // The dao receives the patched user in the presenter's changUserInfo success path.
    instance.mUserInfoBeanGreenDao = mUserInfoBeanGreenDao;
  }
}
