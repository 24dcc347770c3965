/*
 * Creates a CompleteUserInfoPresenter on each get: the view goes to the constructor, then the
 * context, the base presenter setup, the BaseDynamicRepository and the four fields declared in the
 * presenter are set in that order. Every get asks each provider again, so whether two presenters
 * share a repository depends on those providers; DaggerCompleteUserInfoComponent wraps this
 * factory in DoubleCheck, which keeps the first presenter. The field assignments reuse the static
 * methods of BasePresenter_MembersInjector, PresenterRepositoryInjector and
 * CompleteUserInfoPresenter_MembersInjector rather than an injector instance.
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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the FragmentScoped annotation found on the presenter class.
 */
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class CompleteUserInfoPresenter_Factory
    implements Factory<CompleteUserInfoPresenter> {
  private final Provider<CompleteUserInfoContract.View> viewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> mIUploadRepositoryProvider;

  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

  private final Provider<AuthRepository> mAuthRepositoryProvider;

  private final Provider<UserInfoBeanGreenDao> mUserInfoBeanGreenDaoProvider;

  /**
   * The providers are stored unread; nothing is asked of them until get.
   */
  public CompleteUserInfoPresenter_Factory(
      Provider<CompleteUserInfoContract.View> viewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<UserInfoBeanGreenDao> mUserInfoBeanGreenDaoProvider) {
    this.viewProvider = viewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
    this.mUserInfoBeanGreenDaoProvider = mUserInfoBeanGreenDaoProvider;
  }

  @Override
  public CompleteUserInfoPresenter get() {
    // Construction comes first, so none of the injected fields are usable inside the presenter's
    // constructor.
    CompleteUserInfoPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Takes only the instance, unlike the other steps, and follows the context assignment.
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
    return instance;
  }

  /**
   * Only wraps the constructor; the positional order of the seven providers matches it.
   */
  public static CompleteUserInfoPresenter_Factory create(
      Provider<CompleteUserInfoContract.View> viewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<UserInfoBeanGreenDao> mUserInfoBeanGreenDaoProvider) {
    return new CompleteUserInfoPresenter_Factory(
        viewProvider,
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mIUploadRepositoryProvider,
        mUserInfoRepositoryProvider,
        mAuthRepositoryProvider,
        mUserInfoBeanGreenDaoProvider);
  }

  /**
   * Calls the constructor alone; a presenter made here has null injected fields until a members
   * injector or get fills them.
   */
  public static CompleteUserInfoPresenter newInstance(CompleteUserInfoContract.View rootView) {
    return new CompleteUserInfoPresenter(rootView);
  }
}
