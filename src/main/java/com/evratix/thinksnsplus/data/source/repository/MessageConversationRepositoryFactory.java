/*
 * Supplies a ready MessageConversationRepository. get builds one through the constructor with a
 * ServiceManager, then sets the five inherited fields through
 * BaseMessageRepositoryMembersInjector's static setters, in the same order that injector uses.
 * Construction has to come first, because fields can only be written on an existing instance.
 * Every get call builds a new repository and asks each provider again, so sharing one instance is
 * up to whatever wraps this factory.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageConversationRepositoryFactory
    implements Factory<MessageConversationRepository> {
  /**
   * Feeds the constructor; the other five providers feed the field setters after construction.
   */
  private final Provider<ServiceManager> managerProvider;

  private final Provider<Application> contextProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider;

  public MessageConversationRepositoryFactory(
      Provider<ServiceManager> managerProvider,
      Provider<Application> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider) {
    this.managerProvider = managerProvider;
    this.contextProvider = contextProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userInfoBeanGreenDaoProvider = userInfoBeanGreenDaoProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.chatGroupBeanGreenDaoProvider = chatGroupBeanGreenDaoProvider;
  }

  @Override
  public MessageConversationRepository get() {
    // newInstance runs the constructor, which passes the ServiceManager to BaseMessageRepository.
    // The inherited fields set below are not yet filled while that constructor runs, so it cannot
    // rely on them.
    MessageConversationRepository instance = newInstance(managerProvider.get());
    BaseMessageRepositoryMembersInjector.injectMContext(instance, contextProvider.get());
    BaseMessageRepositoryMembersInjector.injectMUserInfoRepository(
        instance, userInfoRepositoryProvider.get());
    BaseMessageRepositoryMembersInjector.injectMUserInfoBeanGreenDao(
        instance, userInfoBeanGreenDaoProvider.get());
    BaseMessageRepositoryMembersInjector.injectMSystemRepository(
        instance, systemRepositoryProvider.get());
    BaseMessageRepositoryMembersInjector.injectMChatGroupBeanGreenDao(
        instance, chatGroupBeanGreenDaoProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to the constructor; it stores the providers and asks none of them for
   * a value.
   */
  public static MessageConversationRepositoryFactory create(
      Provider<ServiceManager> managerProvider,
      Provider<Application> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider) {
    return new MessageConversationRepositoryFactory(
        managerProvider,
        contextProvider,
        userInfoRepositoryProvider,
        userInfoBeanGreenDaoProvider,
        systemRepositoryProvider,
        chatGroupBeanGreenDaoProvider);
  }

  /**
   * Builds a bare instance with only the ServiceManager. Callers that skip get must set the five
   * inherited fields themselves before toItem or getFriendList use them.
   */
  public static MessageConversationRepository newInstance(ServiceManager manager) {
    return new MessageConversationRepository(manager);
  }
}
