/*
 * Dagger factory that makes ShopRepository objects from a provider of ServiceManager: create wraps
 * the provider, get asks it for a ServiceManager on every call and hands that to newInstance,
 * which runs the constructor.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new ShopRepository per get(); ShopRepository has no injected fields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopRepositoryFactory implements Factory<ShopRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public ShopRepositoryFactory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public ShopRepository get() {
    // The provider is asked only here, when a repository is wanted, not when the factory is built.
    return newInstance(serviceManagerProvider.get());
  }

  public static ShopRepositoryFactory create(Provider<ServiceManager> serviceManagerProvider) {
    return new ShopRepositoryFactory(serviceManagerProvider);
  }

  public static ShopRepository newInstance(ServiceManager serviceManager) {
    return new ShopRepository(serviceManager);
  }
}
