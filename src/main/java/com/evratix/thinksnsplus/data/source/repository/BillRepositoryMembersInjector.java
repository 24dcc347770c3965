package com.evratix.thinksnsplus.data.source.repository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import dagger.internal.q;

import f.g_2;

import javax.inject.Provider;

@e_2
@q
public final class BillRepositoryMembersInjector implements g_2<BillRepository> {
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    public BillRepositoryMembersInjector(Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
        userInfoRepositoryProvider = mUserInfoRepositoryProvider;
    }

    public static g_2<BillRepository> create(Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
        return new BillRepositoryMembersInjector(mUserInfoRepositoryProvider);
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.BillRepository.mUserInfoRepository")
    public static void injectUserInfoRepository(BillRepository instance, UserInfoRepository mUserInfoRepository) {
        instance.mUserInfoRepository = mUserInfoRepository;
    }

    @Override
    public void a(BillRepository instance) {
        // The provider is queried on every injection, so each instance gets whatever the provider
        // returns at that time.
        injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    }
}
