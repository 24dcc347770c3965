/*
 * Sets CommentRepository's user repository in one of two ways: for an existing instance through
 * injectMembers, which reads the provider each time, or directly through the static method that
 * CommentRepositoryFactory.get also uses.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the user repository of a CommentRepository.
 */
@QualifierMetadata
@DaggerGenerated
public final class CommentRepositoryInjector implements MembersInjector<CommentRepository> {
    /**
     * Read once per injectMembers call, never in the constructor.
     */
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    public CommentRepositoryInjector(Provider<UserInfoRepository> userInfoRepositoryProvider) {
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    }

    public static MembersInjector<CommentRepository> create(Provider<UserInfoRepository> userInfoRepositoryProvider) {
        return new CommentRepositoryInjector(userInfoRepositoryProvider);
    }

    @Override
    public void injectMembers(CommentRepository instance) {
        injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    }

    /**
     * Plain assignment: a second call replaces the earlier repository, and null is stored without
     * a check, leaving getUserInfoRepository to return null.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.CommentRepository.mUserInfoRepository")
    public static void injectUserInfoRepository(CommentRepository instance, UserInfoRepository userInfoRepository) {
        instance.mUserInfoRepository = userInfoRepository;
    }
}
