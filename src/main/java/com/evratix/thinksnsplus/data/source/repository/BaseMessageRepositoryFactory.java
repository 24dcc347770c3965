/*
 * Builds a BaseMessageRepository in two steps: the constructor gets only the service manager, then
 * get passes five further provider values to the static inject methods of
 * BaseMessageRepositoryMembersInjector, one per field. create and the public constructor both just
 * store the six providers. The constructor must run first because the inject calls need the
 * instance. Each get draws a fresh value from every provider.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new BaseMessageRepository per get() and fills its five fields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseMessageRepositoryFactory implements Factory<BaseMessageRepository> {
  /**
   * Only this provider feeds the constructor; the other five feed the field injections in get.
   */
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<Application> contextProvider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;
  private final Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider;
  private final Provider<SystemRepository> systemRepositoryProvider;
  private final Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider;

  public BaseMessageRepositoryFactory(Provider<ServiceManager> serviceManagerProvider,
      Provider<Application> contextProvider, Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.contextProvider = contextProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userInfoBeanGreenDaoProvider = userInfoBeanGreenDaoProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.chatGroupBeanGreenDaoProvider = chatGroupBeanGreenDaoProvider;
  }

  @Override
  public BaseMessageRepository get() {
    // Until the inject calls below, the repository's package-private fields such as
    // mChatGroupBeanGreenDao are still null, so the instance must not be handed out before them.
    BaseMessageRepository instance = newInstance(serviceManagerProvider.get());
    BaseMessageRepositoryMembersInjector.injectMContext(instance, contextProvider.get());
    BaseMessageRepositoryMembersInjector.injectMUserInfoRepository(instance, userInfoRepositoryProvider.get());
    BaseMessageRepositoryMembersInjector.injectMUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoProvider.get());
    BaseMessageRepositoryMembersInjector.injectMSystemRepository(instance, systemRepositoryProvider.get());
    BaseMessageRepositoryMembersInjector.injectMChatGroupBeanGreenDao(instance, chatGroupBeanGreenDaoProvider.get());
    return instance;
  }

  public static BaseMessageRepositoryFactory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<Application> contextProvider, Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider) {
    return new BaseMessageRepositoryFactory(serviceManagerProvider, contextProvider,
        userInfoRepositoryProvider, userInfoBeanGreenDaoProvider, systemRepositoryProvider,
        chatGroupBeanGreenDaoProvider);
  }

  /**
   * Builds the repository without its five fields. getUserGroups and createGroup use
   * mChatGroupBeanGreenDao for every group they emit, so an instance from here alone throws a
   * NullPointerException there once a group arrives.
   */
  public static BaseMessageRepository newInstance(ServiceManager serviceManager) {
    return new BaseMessageRepository(serviceManager);
  }
}
