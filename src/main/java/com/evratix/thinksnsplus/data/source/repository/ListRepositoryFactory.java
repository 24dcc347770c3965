/*
 * Supplies ListRepository instances. get() resolves a ServiceManager and then a
 * UserInfoRepository, in that order, and passes both to the constructor through newInstance.
 * ListRepository stores only the UserInfoRepository, so the ServiceManager is fetched and passed
 * but not kept by the repository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new ListRepository per get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListRepositoryFactory implements Factory<ListRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  /**
   * Whether repositories from separate get() calls share one UserInfoRepository depends on this
   * provider's scoping. The factory itself adds none.
   */
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public ListRepositoryFactory(Provider<ServiceManager> serviceManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public ListRepository get() {
    return newInstance(serviceManagerProvider.get(), userInfoRepositoryProvider.get());
  }

  public static ListRepositoryFactory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new ListRepositoryFactory(serviceManagerProvider, userInfoRepositoryProvider);
  }

  public static ListRepository newInstance(ServiceManager serviceManager,
      UserInfoRepository userInfoRepository) {
    return new ListRepository(serviceManager, userInfoRepository);
  }
}
