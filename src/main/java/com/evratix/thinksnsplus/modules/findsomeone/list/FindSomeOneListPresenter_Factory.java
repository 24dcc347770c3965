/*
 * Dagger factory for FindSomeOneListPresenter. Each get() reads the view and the user repository
 * from their providers and constructs the presenter with them. It then sets the remaining members
 * by hand, in a fixed order: the Application context first, then injectPresenter, then the dynamic
 * repository. None of the providers is cached here, so every call reads all four again.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list;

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

/**
 * Builds a FindSomeOneListPresenter around the view and the user repository, then sets its
 * context (which binds it to the view) and its dynamic repository. A new presenter on each get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FindSomeOneListPresenter_Factory implements Factory<FindSomeOneListPresenter> {
  private final Provider<FindSomeOneListContract.View> rootViewProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Gives the Application that becomes the presenter's mContext.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public FindSomeOneListPresenter_Factory(Provider<FindSomeOneListContract.View> rootViewProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.mContextProvider = mContextProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
  }

  @Override
  public FindSomeOneListPresenter get() {
    // The constructor takes only these two values; the context and the dynamic repository are set
    // as fields after it returns.
    FindSomeOneListPresenter instance = newInstance(rootViewProvider.get(), userInfoRepositoryProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Runs after injectMContext, so the presenter already has its context when this step runs.
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    return instance;
  }

  public static FindSomeOneListPresenter_Factory create(
      Provider<FindSomeOneListContract.View> rootViewProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    // Only stores the providers; nothing is read from them until get().
    return new FindSomeOneListPresenter_Factory(rootViewProvider, userInfoRepositoryProvider,
        mContextProvider, dynamicRepositoryProvider);
  }

  public static FindSomeOneListPresenter newInstance(FindSomeOneListContract.View rootView,
      UserInfoRepository userInfoRepository) {
    return new FindSomeOneListPresenter(rootView, userInfoRepository);
  }
}
