/*
 * Builds a new ReportRepository from the ServiceManager provider on every get() and injects no
 * fields afterwards. The constructor and create only store the provider, which is queried once per
 * get() call.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceManagerRepositoryFactory implements Factory<ReportRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public ServiceManagerRepositoryFactory(Provider<ServiceManager> serviceManagerProvider) {
      this.serviceManagerProvider = serviceManagerProvider;
  }

  public static ServiceManagerRepositoryFactory create(Provider<ServiceManager> serviceManagerProvider) {
      return new ServiceManagerRepositoryFactory(serviceManagerProvider);
  }

  /**
   * Calls only the constructor, so it produces exactly what get() returns when handed the same
   * ServiceManager.
   */
  public static ReportRepository provideRepository(ServiceManager serviceManager) {
      return new ReportRepository(serviceManager);
  }

  @Override
  public ReportRepository get() {
      return provideRepository(serviceManagerProvider.get());
  }
}
