/*
 * Fills the five injected fields of a BaseMessageRepository from Dagger providers: the
 * application, the user info repository, the user and chat group DAOs, and the system repository.
 * injectMembers asks each provider for one value and passes it to a static setter for that field.
 * The factory and members injector of MessageConversationRepository call the same static setters
 * directly, so a subclass gets the same fields filled. The setters write the fields directly, so
 * those fields must be visible within this package. Until injectMembers or a setter runs, the
 * repository's fields keep whatever value they had.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;

import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseMessageRepositoryMembersInjector implements MembersInjector<BaseMessageRepository> {
  private final Provider<Application> contextProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider;

  /**
   * Only stores the providers and asks none of them for a value. Values are fetched anew on every
   * injectMembers call, so whether instances are shared depends on the providers.
   */
  public BaseMessageRepositoryMembersInjector(Provider<Application> contextProvider,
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
   * Static entry point that does the same as the constructor and fetches nothing yet.
   */
  public static MembersInjector<BaseMessageRepository> create(
      Provider<Application> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider) {
    return new BaseMessageRepositoryMembersInjector(
        contextProvider,
        userInfoRepositoryProvider,
        userInfoBeanGreenDaoProvider,
        systemRepositoryProvider,
        chatGroupBeanGreenDaoProvider);
  }

  /**
   * Each provider's get runs once per call, in the order shown. If one provider throws, the fields
   * after it stay unset for this instance.
   */
  @Override
  public void injectMembers(BaseMessageRepository instance) {
    injectMContext(instance, contextProvider.get());
    injectMUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectMUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoProvider.get());
    injectMSystemRepository(instance, systemRepositoryProvider.get());
    injectMChatGroupBeanGreenDao(instance, chatGroupBeanGreenDaoProvider.get());
  }

  /**
   * The annotation records which field this setter writes. The assignment replaces any earlier
   * value, including with null if the caller passes null.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository.mContext")
  public static void injectMContext(BaseMessageRepository instance, Application mContext) {
    instance.mContext = mContext;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository.mUserInfoRepository")
  public static void injectMUserInfoRepository(
      BaseMessageRepository instance, UserInfoRepository mUserInfoRepository) {
    instance.mUserInfoRepository = mUserInfoRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository.mUserInfoBeanGreenDao")
  public static void injectMUserInfoBeanGreenDao(
      BaseMessageRepository instance, UserInfoBeanGreenDao mUserInfoBeanGreenDao) {
    instance.mUserInfoBeanGreenDao = mUserInfoBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository.mSystemRepository")
  public static void injectMSystemRepository(
      BaseMessageRepository instance, SystemRepository mSystemRepository) {
    instance.mSystemRepository = mSystemRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository.mChatGroupBeanGreenDao")
  public static void injectMChatGroupBeanGreenDao(
      BaseMessageRepository instance, ChatGroupBeanGreenDao mChatGroupBeanGreenDao) {
    instance.mChatGroupBeanGreenDao = mChatGroupBeanGreenDao;
  }
}
