/*
 * Builds a new SearchFriendsPresenter on each get(). It constructs the presenter around the view
 * from rootViewProvider, then sets its context and repository fields in a fixed order. The factory
 * caches nothing itself; SearchFriendsComponentImpl wraps it in DoubleCheck to keep one presenter
 * per component. newInstance() is the constructor-only step, with no field injection.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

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
public final class SearchFriendsPresenterFactory implements Factory<SearchFriendsPresenter> {
  private final Provider<SearchFriendsContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider;

  public SearchFriendsPresenterFactory(Provider<SearchFriendsContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBaseFriendsRepositoryProvider = mBaseFriendsRepositoryProvider;
  }

  @Override
  public SearchFriendsPresenter get() {
    // The view is fetched first, so if SearchFriendsViewFactory finds the module's view null, it
    // throws before any other provider is read.
    SearchFriendsPresenter instance = newInstance(rootViewProvider.get());
    // These fields are set only after the constructor returns, so the constructor never sees the
    // values this factory assigns.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    SearchFriendsMembersInjector.injectBaseFriendsRepository(instance, mBaseFriendsRepositoryProvider.get());
    return instance;
  }

  public static SearchFriendsPresenterFactory create(
      Provider<SearchFriendsContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider) {
    return new SearchFriendsPresenterFactory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mBaseFriendsRepositoryProvider);
  }

  public static SearchFriendsPresenter newInstance(SearchFriendsContract.View rootView) {
    return new SearchFriendsPresenter(rootView);
  }
}
