/*
 * Builds a RewardRepository by calling its constructor with a ServiceManager and a
 * UserInfoRepository from the two providers. It sets no fields afterwards, because the repository
 * takes everything through its constructor. Each get makes a new instance and asks both providers
 * again.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardRepositoryFactory implements Factory<RewardRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public RewardRepositoryFactory(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public RewardRepository get() {
    return newInstance(serviceManagerProvider.get(), userInfoRepositoryProvider.get());
  }

  public static RewardRepositoryFactory create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new RewardRepositoryFactory(serviceManagerProvider, userInfoRepositoryProvider);
  }

  /**
   * Calls the constructor directly with no providers, for callers that already hold both values.
   */
  public static RewardRepository newInstance(
      ServiceManager serviceManager, UserInfoRepository userInfoRepository) {
    return new RewardRepository(serviceManager, userInfoRepository);
  }
}
