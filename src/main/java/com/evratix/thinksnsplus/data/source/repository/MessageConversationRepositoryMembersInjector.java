/*
 * Sets the five inherited fields on a MessageConversationRepository that already exists. It holds
 * the same providers as the base injector and delegates each write to
 * BaseMessageRepositoryMembersInjector's static setters, because the fields belong to the base
 * class. The ServiceManager is not among its providers, since it is only taken by the constructor,
 * which has already run.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;

import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MessageConversationRepositoryMembersInjector implements MembersInjector<MessageConversationRepository> {
  private final Provider<Application> contextProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider;

  public MessageConversationRepositoryMembersInjector(Provider<Application> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider) {
    this.contextProvider = contextProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userInfoBeanGreenDaoProvider = userInfoBeanGreenDaoProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.chatGroupBeanGreenDaoProvider = chatGroupBeanGreenDaoProvider;
  }

  /**
   * Only wraps the providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<MessageConversationRepository> create(
      Provider<Application> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider) {
    return new MessageConversationRepositoryMembersInjector(
        contextProvider,
        userInfoRepositoryProvider,
        userInfoBeanGreenDaoProvider,
        systemRepositoryProvider,
        chatGroupBeanGreenDaoProvider);
  }

  /**
   * Same order as the factory's get: context, user info repository, user DAO, system repository,
   * group DAO. Each provider is asked once per call, and a provider that throws leaves the later
   * fields unset.
   */
  @Override
  public void injectMembers(MessageConversationRepository instance) {
    BaseMessageRepositoryMembersInjector.injectMContext(instance, contextProvider.get());
    BaseMessageRepositoryMembersInjector.injectMUserInfoRepository(
        instance, userInfoRepositoryProvider.get());
    BaseMessageRepositoryMembersInjector.injectMUserInfoBeanGreenDao(
        instance, userInfoBeanGreenDaoProvider.get());
    BaseMessageRepositoryMembersInjector.injectMSystemRepository(
        instance, systemRepositoryProvider.get());
    BaseMessageRepositoryMembersInjector.injectMChatGroupBeanGreenDao(
        instance, chatGroupBeanGreenDaoProvider.get());
  }
}
