/*
 * Implements Dagger's Factory contract for BaseFriendsRepository: the constructor or create stores
 * one provider per constructor argument, and get draws a value from each and hands them to
 * newInstance. newInstance performs the same construction without providers, for callers that
 * already hold the four values. Nothing is cached here, so sharing of the service manager, upload
 * repository or DAOs between repositories depends on what the providers return.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new BaseFriendsRepository per get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseFriendsRepositoryFactory implements Factory<BaseFriendsRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<UpLoadRepository> upLoadRepositoryProvider;
  private final Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider;
  private final Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider;

  public BaseFriendsRepositoryFactory(Provider<ServiceManager> serviceManagerProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.userInfoBeanGreenDaoProvider = userInfoBeanGreenDaoProvider;
    this.chatGroupBeanGreenDaoProvider = chatGroupBeanGreenDaoProvider;
  }

  @Override
  public BaseFriendsRepository get() {
    // Providers are read in the constructor's parameter order; if any get throws, no repository is
    // built and the exception reaches the caller.
    return newInstance(serviceManagerProvider.get(), upLoadRepositoryProvider.get(),
        userInfoBeanGreenDaoProvider.get(), chatGroupBeanGreenDaoProvider.get());
  }

  public static BaseFriendsRepositoryFactory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider) {
    return new BaseFriendsRepositoryFactory(serviceManagerProvider, upLoadRepositoryProvider,
        userInfoBeanGreenDaoProvider, chatGroupBeanGreenDaoProvider);
  }

  /**
   * The repository's constructor calls serviceManager.getFollowFansClient() at once, so a null
   * service manager fails here with a NullPointerException rather than later.
   */
  public static BaseFriendsRepository newInstance(ServiceManager serviceManager,
      UpLoadRepository upLoadRepository, UserInfoBeanGreenDao userInfoBeanGreenDao,
      ChatGroupBeanGreenDao chatGroupBeanGreenDao) {
    return new BaseFriendsRepository(serviceManager, upLoadRepository, userInfoBeanGreenDao,
        chatGroupBeanGreenDao);
  }
}
