/*
 * Builds FollowManaulPresenter instances for the dependency graph. get constructs a presenter from
 * the view and then fills in its injected members, taking each value fresh from its provider. The
 * component wraps this factory in DoubleCheck, so within one component get runs only once. create
 * and provideInstance are static entry points, and provideInstance only runs the constructor
 * without injecting anything.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.manual;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
public final class FollowManaulPresenter_Factory implements Factory<FollowManaulPresenter> {
  private final Provider<FollowManaulContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BaseFriendsRepository> baseFriendsRepositoryProvider;

  public FollowManaulPresenter_Factory(
      Provider<FollowManaulContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.baseFriendsRepositoryProvider = mBaseFriendsRepositoryProvider;
  }

  @Override
  public FollowManaulPresenter get() {
    // The constructor takes only the view. The context, the base hooks and both repositories are
    // set after it returns, so the constructor must not use them.
    FollowManaulPresenter instance = provideInstance(rootViewProvider.get());
    // Base members are set first, then the dynamic repository, then the friends repository; the
    // instance is not returned until all four steps have finished.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    FollowManaulPresenter_MembersInjector.injectMBaseFriendsRepository(instance, baseFriendsRepositoryProvider.get());
    return instance;
  }

  public static FollowManaulPresenter_Factory create(
      Provider<FollowManaulContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider) {
    return new FollowManaulPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mBaseFriendsRepositoryProvider);
  }

  /**
   * Returns a bare presenter whose injected fields are still null, so any caller other than get
   * must inject it separately, for example with FollowManaulPresenter_MembersInjector.
   */
  public static FollowManaulPresenter provideInstance(FollowManaulContract.View rootView) {
    return new FollowManaulPresenter(rootView);
  }
}
