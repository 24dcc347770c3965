/*
 * Supplies BaseDynamicRepository instances. get() first constructs one from the provided
 * ServiceManager. It then sets the repository's context through BaseDynamicRepositoryInjector, but
 * only when an Application provider was given. The one-argument create passes null for that
 * provider, so repositories from that form come back with the context field untouched.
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
 * Builds a new BaseDynamicRepository per get(), given the Application when a provider for it is
 * passed.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicRepositoryFactory implements Factory<BaseDynamicRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;
  /**
   * Null when the factory comes from the one-argument create. get() checks it before every use.
   */
  private final Provider<Application> applicationProvider;

  public DynamicRepositoryFactory(Provider<ServiceManager> serviceManagerProvider,
      Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BaseDynamicRepository get() {
    BaseDynamicRepository instance = newInstance(serviceManagerProvider.get());
    // This check is what lets the one-argument form work. Without it, get() would throw a
    // NullPointerException on applicationProvider.get().
    if (applicationProvider != null) {
      BaseDynamicRepositoryInjector.injectMContext(instance, applicationProvider.get());
    }
    return instance;
  }

  public static DynamicRepositoryFactory create(Provider<ServiceManager> serviceManagerProvider) {
    return new DynamicRepositoryFactory(serviceManagerProvider, null);
  }

  public static DynamicRepositoryFactory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<Application> applicationProvider) {
    return new DynamicRepositoryFactory(serviceManagerProvider, applicationProvider);
  }

  public static BaseDynamicRepository newInstance(ServiceManager serviceManager) {
    return new BaseDynamicRepository(serviceManager);
  }
}
