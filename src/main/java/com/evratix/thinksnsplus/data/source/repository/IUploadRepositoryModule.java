/*
 * Provides UpLoadRepository through the Factory interface. get() fetches a ServiceManager and
 * passes it to provideUploadRepository, which constructs the repository. Nothing is cached between
 * calls.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Gives the upload repository (avatars, covers, pictures) to the screens' components: a new
 * UpLoadRepository on the server access on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IUploadRepositoryModule implements Factory<UpLoadRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public IUploadRepositoryModule(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public UpLoadRepository get() {
    return provideUploadRepository(serviceManagerProvider.get());
  }

  public static IUploadRepositoryModule create(Provider<ServiceManager> serviceManagerProvider) {
    return new IUploadRepositoryModule(serviceManagerProvider);
  }

  /**
   * Static, so a component that already holds a ServiceManager can build the repository without
   * creating this factory. No fields are injected afterwards.
   */
  public static UpLoadRepository provideUploadRepository(ServiceManager serviceManager) {
    return new UpLoadRepository(serviceManager);
  }
}
