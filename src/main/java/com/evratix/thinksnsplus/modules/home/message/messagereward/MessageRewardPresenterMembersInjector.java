/*
 * Fills the injected fields of an existing MessageRewardPresenter from three providers: the
 * application context, the base dynamic repository and the user info repository. injectMembers
 * takes one value from each provider per call, so injecting twice can leave different objects in
 * place when the providers are unscoped. The static injectMUserInfoRepository is also used by
 * MessageRewardPresenterFactory, which calls it right after construction.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MessageRewardPresenterMembersInjector implements MembersInjector<MessageRewardPresenter> {

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

  public MessageRewardPresenterMembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mUserInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<MessageRewardPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
        Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    return new MessageRewardPresenterMembersInjector(
        mContextProvider,mBaseDynamicRepositoryProvider,mUserInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageRewardPresenter instance) {
    // The base presenter fields are set first, then the repository fields;
    // MessageRewardPresenterFactory.get() uses the same sequence.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    injectMUserInfoRepository(instance, mUserInfoRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.message.messagereward.MessageRewardPresenter.mUserInfoRepository")
  public static void injectMUserInfoRepository(
      MessageRewardPresenter instance,  UserInfoRepository userInfoRepository) {
    // Writes the field directly, so the field must stay visible from this package. A null argument
    // is stored as it is, with no check.
    instance.mUserInfoRepository =  userInfoRepository;
  }
}
