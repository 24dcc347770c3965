/*
 * Writes GroupManagerRepository's three package-visible fields onto an instance that already
 * exists. injectMembers takes one value from each provider and passes it to the matching static
 * setter. GroupManagerRepositoryFactory.get() also calls these static setters directly, in the
 * same order, so both paths leave the instance in the same state.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the three injected fields of GroupManagerRepository (and of its subclasses) on an instance
 * that already exists.
 */
@QualifierMetadata
@DaggerGenerated
public final class GroupManagerRepositoryInjector implements MembersInjector<GroupManagerRepository> {
  /**
   * Each provider is asked on every injectMembers call. Injecting two instances therefore asks
   * each provider twice.
   */
  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  private final Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider;

  private final Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider;

  public GroupManagerRepositoryInjector(Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider) {
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.userInfoBeanGreenDaoProvider = userInfoBeanGreenDaoProvider;
    this.chatGroupBeanGreenDaoProvider = chatGroupBeanGreenDaoProvider;
  }

  /**
   * Declared to return the MembersInjector interface, so callers depend only on injectMembers, not
   * on this class.
   */
  public static MembersInjector<GroupManagerRepository> create(
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider) {
    return new GroupManagerRepositoryInjector(
        upLoadRepositoryProvider, userInfoBeanGreenDaoProvider, chatGroupBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(GroupManagerRepository instance) {
    injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    injectUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoProvider.get());
    injectChatGroupBeanGreenDao(instance, chatGroupBeanGreenDaoProvider.get());
  }

  /**
   * The annotation names the field this setter writes. The body is a plain assignment, so passing
   * null simply clears the field.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.GroupManagerRepository.mUpLoadRepository")
  public static void injectUpLoadRepository(GroupManagerRepository instance,
      UpLoadRepository mUpLoadRepository) {
    instance.mUpLoadRepository = mUpLoadRepository;
  }

  /**
   * A null DAO here is tolerated by saveGroup, which then skips storing the group's member users.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.GroupManagerRepository.mUserInfoBeanGreenDao")
  public static void injectUserInfoBeanGreenDao(GroupManagerRepository instance,
      UserInfoBeanGreenDao mUserInfoBeanGreenDao) {
    instance.mUserInfoBeanGreenDao = mUserInfoBeanGreenDao;
  }

  /**
   * The only DAO that getGroupFromCache and saveGroup both read. saveGroup uses it unguarded.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.GroupManagerRepository.mChatGroupBeanGreenDao")
  public static void injectChatGroupBeanGreenDao(GroupManagerRepository instance,
      ChatGroupBeanGreenDao mChatGroupBeanGreenDao) {
    instance.mChatGroupBeanGreenDao = mChatGroupBeanGreenDao;
  }
}
