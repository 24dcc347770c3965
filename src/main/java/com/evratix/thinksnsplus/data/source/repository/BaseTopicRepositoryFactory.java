/*
 * Produces CircleRepository instances despite the factory's name. get constructs one from the
 * service manager and then gives it the Application through
 * BaseDynamicRepositoryInjector.injectMContext, which also makes that method fetch the user
 * repository.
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
 * Builds a new CircleRepository (the "topic" repository of the feeds) per get(), given the
 * Application when a provider for it is passed.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseTopicRepositoryFactory implements Factory<CircleRepository> {
    private final Provider<ServiceManager> serviceManagerProvider;
    private final Provider<Application> applicationProvider;

    public BaseTopicRepositoryFactory(Provider<ServiceManager> serviceManagerProvider,
                                      Provider<Application> applicationProvider) {
        this.serviceManagerProvider = serviceManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CircleRepository get() {
        CircleRepository instance = newInstance(serviceManagerProvider.get());
        // create and the constructor accept a null applicationProvider; then mContext stays unset
        // and the getUserInfoRepository call inside injectMContext is skipped as well, so neither
        // happens for this instance.
        if (applicationProvider != null) {
            BaseDynamicRepositoryInjector.injectMContext(instance, applicationProvider.get());
        }
        return instance;
    }

    public static BaseTopicRepositoryFactory create(Provider<ServiceManager> serviceManagerProvider,
                                                    Provider<Application> applicationProvider) {
        return new BaseTopicRepositoryFactory(serviceManagerProvider, applicationProvider);
    }

    /**
     * Constructs only; callers of this method must call injectMContext themselves if the
     * repository needs its Application.
     */
    public static CircleRepository newInstance(ServiceManager serviceManager) {
        return new CircleRepository(serviceManager);
    }
}
