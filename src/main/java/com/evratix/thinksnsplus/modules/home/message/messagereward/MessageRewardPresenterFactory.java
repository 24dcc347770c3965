/*
 * Builds a MessageRewardPresenter in two stages: it constructs the presenter with the view from
 * rootViewProvider, then sets the context, the base dynamic repository and the user info
 * repository on the new object. The factory has no scope, so every get() pulls fresh values from
 * each provider and returns a new presenter; a caller that wants one shared instance must cache
 * it. The field-setting steps repeat MessageRewardPresenterMembersInjector.injectMembers in the
 * same order.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageRewardPresenterFactory implements Factory<MessageRewardPresenter> {
  private final Provider<MessageRewardContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

  public MessageRewardPresenterFactory(
      Provider<MessageRewardContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
  }

  @Override
  public MessageRewardPresenter get() {
    // The view is the only constructor argument; the other dependencies are fields, so they can
    // only be set once the object exists.
    MessageRewardPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Runs after the context is set and before the repositories, the same order injectMembers
    // uses; keep the two in step when adding a field.
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    MessageRewardPresenterMembersInjector.injectMUserInfoRepository(instance,mUserInfoRepositoryProvider.get());
    return instance;
  }

  public static MessageRewardPresenterFactory create(
      Provider<MessageRewardContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new MessageRewardPresenterFactory(
        rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider,userInfoRepositoryProvider);
  }

  /**
   * Only runs the constructor, so a presenter made here has none of its injected fields set.
   */
  public static MessageRewardPresenter newInstance(MessageRewardContract.View rootView) {
    return new MessageRewardPresenter(rootView);
  }
}
