/*
 * Dagger members injector for FindSomeOneContainerPresenter. It fills the fields of a presenter
 * that already exists: BasePresenter_MembersInjector sets the context, PresenterRepositoryInjector
 * sets the dynamic repository, and its own static method sets the user-info repository. The
 * component and the factory also call that static injectUserInfoRepository directly.
 */
package com.evratix.thinksnsplus.modules.findsomeone.contianer;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FindSomeOneContainerPresenter_MembersInjector implements dagger.MembersInjector<FindSomeOneContainerPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public FindSomeOneContainerPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.userInfoRepositoryProvider = mUserInfoRepositoryProvider;
  }

  @Override
  public void injectMembers(FindSomeOneContainerPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  public static dagger.MembersInjector<FindSomeOneContainerPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    return new FindSomeOneContainerPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mUserInfoRepositoryProvider);
  }

  /**
   * Plain assignment to the package-private field, which works only because this class shares the
   * presenter's package; a null repository is stored as is.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.findsomeone.contianer.FindSomeOneContainerPresenter.mUserInfoRepository")
  public static void injectUserInfoRepository(FindSomeOneContainerPresenter instance,
      UserInfoRepository mUserInfoRepository) {
    instance.userInfoRepository = mUserInfoRepository;
  }
}
