/*
 * Sets the mUserInfoRepository field of an existing BillRepository in one of two ways:
 * injectMembers uses a stored provider, while BillRepositoryFactory calls the static
 * injectUserInfoRepository right after construction.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BillRepositoryMembersInjector implements MembersInjector<BillRepository> {
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    public BillRepositoryMembersInjector(Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
        userInfoRepositoryProvider = mUserInfoRepositoryProvider;
    }

    public static MembersInjector<BillRepository> create(Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
        return new BillRepositoryMembersInjector(mUserInfoRepositoryProvider);
    }

    /**
     * Writes the field directly, so the field must stay visible from this package; the annotation
     * string names the field being set.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.BillRepository.mUserInfoRepository")
    public static void injectUserInfoRepository(BillRepository instance, UserInfoRepository mUserInfoRepository) {
        instance.mUserInfoRepository = mUserInfoRepository;
    }

    @Override
    public void injectMembers(BillRepository instance) {
        // Calls the provider on every injection, so each target gets whatever that provider
        // returns at that moment.
        injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    }
}
