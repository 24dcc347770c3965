/*
 * Supplies KnowledgeRepository instances. get() takes a ServiceManager from the provider and
 * constructs the repository through newInstance, keeping no reference to the result.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new KnowledgeRepository (the knowledge components call it KownledgeRepository) per
 * get(); the repository has no injected fields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KownledgeRepositoryFactory implements Factory<KnowledgeRepository> {
  /**
   * Read inside get(), never at construction, so the ServiceManager is resolved only when a
   * repository is actually requested.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  public KownledgeRepositoryFactory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public KnowledgeRepository get() {
    return newInstance(serviceManagerProvider.get());
  }

  public static KownledgeRepositoryFactory create(Provider<ServiceManager> serviceManagerProvider) {
    return new KownledgeRepositoryFactory(serviceManagerProvider);
  }

  public static KnowledgeRepository newInstance(ServiceManager serviceManager) {
    return new KnowledgeRepository(serviceManager);
  }
}
