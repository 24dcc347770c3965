/*
 * Builds a new presenter on each get call. It constructs the presenter around the contract view,
 * then fills its base-presenter fields and repositories from the providers it holds. The
 * constructor stores the providers, and get reads each one once. This factory caches nothing, so
 * any reuse has to come from whatever wraps it.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
public final class CompleteAccountPresenterFactory implements Factory<CompleteAccountPresenter> {
  private final Provider<CompleteAccountContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider;

  public CompleteAccountPresenterFactory(
      Provider<CompleteAccountContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<UserInfoBeanGreenDao> mUserInfoBeanGreenDaoProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.userInfoRepositoryProvider = mUserInfoRepositoryProvider;
    this.authRepositoryProvider = mAuthRepositoryProvider;
    this.userInfoBeanGreenDaoProvider = mUserInfoBeanGreenDaoProvider;
  }

  public static CompleteAccountPresenterFactory create(
      Provider<CompleteAccountContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<UserInfoBeanGreenDao> mUserInfoBeanGreenDaoProvider) {
    return new CompleteAccountPresenterFactory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mUserInfoRepositoryProvider, mAuthRepositoryProvider, mUserInfoBeanGreenDaoProvider);
  }

  /**
   * Only the view goes through the constructor; every other dependency is set on fields
   * afterwards, so the presenter constructor must not use them.
   */
  public static CompleteAccountPresenter newInstance(
      CompleteAccountContract.View rootView) {
    return new CompleteAccountPresenter(rootView);
  }

  @Override
  public CompleteAccountPresenter get() {
    // The instance has to exist before its fields can be set. The base fields go first (context,
    // then the injectPresenter hook, then the dynamic repository), and this screen's own
    // repositories follow, in the same order the members injector uses.
    CompleteAccountPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // injectPresenter takes only the instance and no dependency, and it runs after mContext is
    // assigned, so it can already see the context.
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    CompleteAccountPresenterMembersInjector.injectMUserInfoRepository(instance, userInfoRepositoryProvider.get());
    CompleteAccountPresenterMembersInjector.injectMAuthRepository(instance, authRepositoryProvider.get());
    CompleteAccountPresenterMembersInjector.injectMUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoProvider.get());
    // Callers get a presenter with all six providers applied; if any provider throws part way
    // through, nothing is returned.
    return instance;
  }
}
