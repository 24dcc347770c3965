/*
 * Builds each CommentRepository in two steps: it constructs the repository from the service
 * manager, then sets mUserInfoRepository through the static
 * CommentRepositoryInjector.injectUserInfoRepository rather than an injector instance. Both
 * providers are read again on every get, so repositories share a user repository only if that
 * provider returns the same one.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new CommentRepository per get(), with its user repository set.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentRepositoryFactory implements Factory<CommentRepository> {
    private final Provider<ServiceManager> serviceManagerProvider;
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    public CommentRepositoryFactory(Provider<ServiceManager> serviceManagerProvider,
                                    Provider<UserInfoRepository> userInfoRepositoryProvider) {
        this.serviceManagerProvider = serviceManagerProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    }

    @Override
    public CommentRepository get() {
        CommentRepository instance = newInstance(serviceManagerProvider.get());
        // Without this step, getUserInfoRepository on the new repository returns null. A null from
        // the provider is stored as is, with the same result.
        CommentRepositoryInjector.injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
        return instance;
    }

    public static CommentRepositoryFactory create(Provider<ServiceManager> serviceManagerProvider,
                                                  Provider<UserInfoRepository> userInfoRepositoryProvider) {
        return new CommentRepositoryFactory(serviceManagerProvider, userInfoRepositoryProvider);
    }

    /**
     * An instance without its user repository.
     */
    public static CommentRepository newInstance(ServiceManager serviceManager) {
        // The constructor reads serviceManager.getDynamicClient() immediately, so serviceManager
        // must not be null.
        return new CommentRepository(serviceManager);
    }
}
