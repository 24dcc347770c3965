/*
 * Dagger factory for FindSomeOneContainerPresenter. get builds a presenter from the view provider
 * and then sets its fields from the other three providers. newInstance only runs the constructor,
 * and the component calls it before doing its own field injection. Every get call asks each
 * provider once, so whether two presenters share repositories depends on those providers.
 */
package com.evratix.thinksnsplus.modules.findsomeone.contianer;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FindSomeOneContainerPresenter_Factory implements Factory<FindSomeOneContainerPresenter> {
  private final Provider<FindSomeOneContainerContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public FindSomeOneContainerPresenter_Factory(
      Provider<FindSomeOneContainerContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.userInfoRepositoryProvider = mUserInfoRepositoryProvider;
  }

  @Override
  public FindSomeOneContainerPresenter get() {
    FindSomeOneContainerPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    FindSomeOneContainerPresenter_MembersInjector.injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public static FindSomeOneContainerPresenter_Factory create(
      Provider<FindSomeOneContainerContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    return new FindSomeOneContainerPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mUserInfoRepositoryProvider);
  }

  /**
   * Runs the constructor without any field injection, so userInfoRepository on the returned
   * presenter is still null.
   */
  public static FindSomeOneContainerPresenter newInstance(FindSomeOneContainerContract.View rootView) {
    return new FindSomeOneContainerPresenter(rootView);
  }
}
