/*
 * Supplies VertifyCodeRepository objects built from a ServiceManager. Unlike the other factories
 * here, get() only constructs the object with no field injection step, and each call returns a new
 * repository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceBackedRepositoryFactory implements Factory<VertifyCodeRepository> {
    private final Provider<ServiceManager> serviceManagerProvider;


    /**
     * Keeps the provider unresolved until get() is called.
     */
    public ServiceBackedRepositoryFactory(Provider<ServiceManager> serviceManagerProvider) {
        this.serviceManagerProvider = serviceManagerProvider;

    }

    public static ServiceBackedRepositoryFactory create(Provider<ServiceManager> serviceManagerProvider) {
        return new ServiceBackedRepositoryFactory(serviceManagerProvider);
    }

    public static VertifyCodeRepository newInstance(ServiceManager serviceManager) {
        return new VertifyCodeRepository(serviceManager);
    }


    @Override
    public VertifyCodeRepository get() {
        // The ServiceManager is fetched from the provider on each call and is not cached in this
        // factory.
        return newInstance(serviceManagerProvider.get());
    }
}
