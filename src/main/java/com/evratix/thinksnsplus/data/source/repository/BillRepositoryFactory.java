/*
 * Builds BillRepository instances for the dependency graph. get() constructs one from a
 * ServiceManager, then sets its mUserInfoRepository field through BillRepositoryMembersInjector
 * before handing it out.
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
public final class BillRepositoryFactory implements Factory<BillRepository> {
    private final Provider<ServiceManager> serviceManagerProvider;

    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public BillRepositoryFactory(Provider<ServiceManager> serviceManagerProvider, Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
        this.serviceManagerProvider = serviceManagerProvider;
        userInfoRepositoryProvider = mUserInfoRepositoryProvider;
    }

    public static BillRepositoryFactory create(Provider<ServiceManager> serviceManagerProvider, Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
        return new BillRepositoryFactory(serviceManagerProvider, mUserInfoRepositoryProvider);
    }

    /**
     * Runs the constructor alone, so mUserInfoRepository is still unset on the returned object.
     */
    public static BillRepository newInstance(ServiceManager serviceManager) {
        return new BillRepository(serviceManager);
    }

    @Override
    public BillRepository get() {
        BillRepository billRepository = newInstance(serviceManagerProvider.get());
        // Must follow construction because the field lives on the new object; each get() call
        // pulls fresh values from both providers and returns a new repository.
        BillRepositoryMembersInjector.injectUserInfoRepository(billRepository, userInfoRepositoryProvider.get());
        return billRepository;
    }
}
