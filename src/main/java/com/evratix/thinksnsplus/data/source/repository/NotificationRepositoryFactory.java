/*
 * Supplies NotificationRepository instances. get() hands the provided ServiceManager to
 * newInstance, whose constructor takes the user info client from it for marking notifications
 * read.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new NotificationRepository per get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public NotificationRepositoryFactory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public NotificationRepository get() {
    return newInstance(serviceManagerProvider.get());
  }

  public static NotificationRepositoryFactory create(Provider<ServiceManager> serviceManagerProvider) {
    return new NotificationRepositoryFactory(serviceManagerProvider);
  }

  /**
   * Usable without a factory when a ServiceManager is at hand. The constructor reads the client
   * immediately, so the manager must be able to supply it at this point.
   */
  public static NotificationRepository newInstance(ServiceManager serviceManager) {
    return new NotificationRepository(serviceManager);
  }
}
