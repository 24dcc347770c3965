/*
 * Supplies GroupManagerRepository instances with all three fields filled. get() builds the
 * repository from the ServiceManager provider, then writes the upload repository, the user DAO and
 * the chat group DAO through GroupManagerRepositoryInjector's static setters, each drawn fresh
 * from its provider. An instance that only went through newInstance has a null chat group DAO, and
 * saveGroup dereferences it without a check. The injection steps must therefore run before the
 * instance is used to save.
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
 * Builds a new GroupManagerRepository per get(): the ServiceManager goes through the constructor,
 * the upload repository and the two DAOs are set afterwards.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GroupManagerRepositoryFactory implements Factory<GroupManagerRepository> {
  /**
   * Asked once per get(). The repository's constructor reads the IM client from this manager at
   * once, so the manager must be able to supply it by then.
   */
  private final Provider<ServiceManager> managerProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  private final Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider;

  private final Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider;

  public GroupManagerRepositoryFactory(Provider<ServiceManager> managerProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider) {
    this.managerProvider = managerProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.userInfoBeanGreenDaoProvider = userInfoBeanGreenDaoProvider;
    this.chatGroupBeanGreenDaoProvider = chatGroupBeanGreenDaoProvider;
  }

  public static GroupManagerRepositoryFactory create(Provider<ServiceManager> managerProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider) {
    return new GroupManagerRepositoryFactory(managerProvider, upLoadRepositoryProvider,
        userInfoBeanGreenDaoProvider, chatGroupBeanGreenDaoProvider);
  }

  /**
   * Constructs only; the upload repository and the DAOs stay unset.
   */
  public static GroupManagerRepository newInstance(ServiceManager manager) {
    return new GroupManagerRepository(manager);
  }

  @Override
  public GroupManagerRepository get() {
    GroupManagerRepository instance = newInstance(managerProvider.get());
    // The fields are not constructor parameters, so they can only be set after construction. The
    // three setters touch different fields, so their order among themselves does not change the
    // result.
    GroupManagerRepositoryInjector.injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    GroupManagerRepositoryInjector.injectUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoProvider.get());
    // getGroupFromCache treats a null chat group DAO as an empty cache and answers null, but
    // saveGroup does not guard it. A provider returning null here would make saving throw.
    GroupManagerRepositoryInjector.injectChatGroupBeanGreenDao(instance, chatGroupBeanGreenDaoProvider.get());
    return instance;
  }
}
