/*
 * Builds a UserInfoRepository by calling its constructor with a ServiceManager, then writing
 * mAuthRepository through UserInfoRepositoryMembersInjector's static setter. The field write has
 * to follow construction, so the AuthRepository is not available while the constructor runs. Each
 * get makes a new instance.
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
public final class UserInfoRepositoryFactory implements Factory<UserInfoRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public UserInfoRepositoryFactory(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public UserInfoRepository get() {
    UserInfoRepository instance = newInstance(serviceManagerProvider.get());
    UserInfoRepositoryMembersInjector.injectMAuthRepository(
        instance, authRepositoryProvider.get());
    return instance;
  }

  public static UserInfoRepositoryFactory create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new UserInfoRepositoryFactory(serviceManagerProvider, authRepositoryProvider);
  }

  /**
   * Builds a bare instance; mAuthRepository stays unset unless the caller sets it, as get does.
   */
  public static UserInfoRepository newInstance(ServiceManager serviceManager) {
    return new UserInfoRepository(serviceManager);
  }
}
