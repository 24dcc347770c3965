/*
 * Supplies CommonRepository instances to the dependency graph: get() asks the held provider for a
 * ServiceManager and hands it to newInstance, which calls the constructor. The factory keeps no
 * reference to what it returns, so two get() calls give two separate repositories and two provider
 * lookups.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new CommonRepository on every get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonRepositoryFactory implements Factory<CommonRepository> {
    /**
     * Asked on every get(). Whether each repository sees the same ServiceManager depends on how
     * this provider is scoped, not on this class.
     */
    private final Provider<ServiceManager> serviceManagerProvider;

    public CommonRepositoryFactory(Provider<ServiceManager> serviceManagerProvider) {
        this.serviceManagerProvider = serviceManagerProvider;
    }

    @Override
    public CommonRepository get() {
        return newInstance(serviceManagerProvider.get());
    }

    public static CommonRepositoryFactory create(Provider<ServiceManager> serviceManagerProvider) {
        return new CommonRepositoryFactory(serviceManagerProvider);
    }

    public static CommonRepository newInstance(ServiceManager serviceManager) {
        return new CommonRepository(serviceManager);
    }
}
