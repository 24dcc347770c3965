/*
 * Builds a new EditGroupOwnerRepository on each get(). It first constructs the repository from the
 * ServiceManager provider, then sets three more dependencies through the static methods of
 * GroupManagerRepositoryInjector. The constructor and create only store the four providers; they
 * are queried inside get(), once each per call.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditGroupOwnerRepositoryFactory implements Factory<EditGroupOwnerRepository> {
  private final Provider<ServiceManager> managerProvider;

  private final Provider<UpLoadRepository> uploadRepositoryProvider;

  private final Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider;

  private final Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider;

  /**
   * Only stores the providers; a null provider fails only when get() calls it.
   */
  public EditGroupOwnerRepositoryFactory(Provider<ServiceManager> managerProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDao> mUserInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDao> mChatGroupBeanGreenDaoProvider) {
    this.managerProvider = managerProvider;
    this.uploadRepositoryProvider = mUpLoadRepositoryProvider;
    this.userInfoBeanGreenDaoProvider = mUserInfoBeanGreenDaoProvider;
    this.chatGroupBeanGreenDaoProvider = mChatGroupBeanGreenDaoProvider;
  }

  public static EditGroupOwnerRepositoryFactory create(Provider<ServiceManager> managerProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDao> mUserInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDao> mChatGroupBeanGreenDaoProvider) {
    return new EditGroupOwnerRepositoryFactory(managerProvider, mUpLoadRepositoryProvider, mUserInfoBeanGreenDaoProvider, mChatGroupBeanGreenDaoProvider);
  }

  /**
   * Calls only the constructor and injects nothing, so a repository built here alone lacks the
   * three dependencies that get() adds.
   */
  public static EditGroupOwnerRepository provideRepository(ServiceManager manager) {
    return new EditGroupOwnerRepository(manager);
  }

  @Override
  public EditGroupOwnerRepository get() {
    // Construction must come before injection because the inject methods write into an existing
    // instance. The parent constructor therefore runs before any of the three fields are set and
    // cannot use them.
    EditGroupOwnerRepository instance = provideRepository(managerProvider.get());
    GroupManagerRepositoryInjector.injectUpLoadRepository(instance, uploadRepositoryProvider.get());
    GroupManagerRepositoryInjector.injectUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoProvider.get());
    // Sets the last field; if any of the three providers throws, no instance is returned.
    GroupManagerRepositoryInjector.injectChatGroupBeanGreenDao(instance, chatGroupBeanGreenDaoProvider.get());
    return instance;
  }
}
