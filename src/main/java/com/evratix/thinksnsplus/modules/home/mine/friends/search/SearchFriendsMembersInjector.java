/*
 * Fills the injected fields of an existing SearchFriendsPresenter from three providers: the
 * Application context, the dynamic repository and the friends repository. It calls
 * BasePresenter_MembersInjector.injectPresenter in between. Its static injectBaseFriendsRepository
 * is also called by SearchFriendsPresenterFactory, so both paths set mBaseFriendsRepository the
 * same way.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SearchFriendsMembersInjector implements MembersInjector<SearchFriendsPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider;

  public SearchFriendsMembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBaseFriendsRepositoryProvider = mBaseFriendsRepositoryProvider;
  }

  /**
   * Each provider's get() is called once per call, in the same order as
   * SearchFriendsPresenterFactory.get(): context first, then injectPresenter, then the two
   * repositories. The presenter's constructor argument is not touched here.
   */
  @Override
  public void injectMembers(SearchFriendsPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    injectBaseFriendsRepository(instance, mBaseFriendsRepositoryProvider.get());
  }

  public static MembersInjector<SearchFriendsPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider) {
    return new SearchFriendsMembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mBaseFriendsRepositoryProvider);
  }

  /**
   * Assigns the field directly, so mBaseFriendsRepository must stay accessible from this package;
   * the annotation records that field's full name.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.mine.friends.search.SearchFriendsPresenter.mBaseFriendsRepository")
  public static void injectBaseFriendsRepository(SearchFriendsPresenter instance,
      BaseFriendsRepository mBaseFriendsRepository) {
    instance.mBaseFriendsRepository = mBaseFriendsRepository;
  }
}
