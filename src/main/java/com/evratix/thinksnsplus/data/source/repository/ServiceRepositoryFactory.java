package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new AuthRepository per get(); its context and tables are set afterwards by
 * AuthRepositoryMembersInjector.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceRepositoryFactory implements Factory<AuthRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public ServiceRepositoryFactory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public AuthRepository get() {
    return newInstance(serviceManagerProvider.get());
  }

  public static ServiceRepositoryFactory create(Provider<ServiceManager> serviceManagerProvider) {
    return new ServiceRepositoryFactory(serviceManagerProvider);
  }

  public static AuthRepository newInstance(ServiceManager serviceManager) {
    return new AuthRepository(serviceManager);
  }
}
