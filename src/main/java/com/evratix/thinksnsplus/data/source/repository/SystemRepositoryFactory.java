/*
 * Dagger factory for SystemRepository: create stores providers for ServiceManager and Application,
 * and each get takes one of each and passes them to newInstance, which calls the injected
 * constructor. Nothing is cached, so every get yields a separate repository; the instances still
 * share the static gift list inside SystemRepository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new SystemRepository per get(); the stored configuration it reads is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SystemRepositoryFactory implements Factory<SystemRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<Application> applicationProvider;

  public SystemRepositoryFactory(Provider<ServiceManager> serviceManagerProvider,
      Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SystemRepository get() {
    // Both providers are asked on every call, in the order of the constructor's parameters.
    return newInstance(serviceManagerProvider.get(), applicationProvider.get());
  }

  public static SystemRepositoryFactory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<Application> applicationProvider) {
    return new SystemRepositoryFactory(serviceManagerProvider, applicationProvider);
  }

  public static SystemRepository newInstance(ServiceManager serviceManager,
      Application application) {
    return new SystemRepository(serviceManager, application);
  }
}
