/*
 * Fills the four @Inject fields of an already constructed MessageRepository. It does this in two
 * ways: injectMembers pulls a value from each stored provider and calls the matching static
 * setter, while MessageRepositoryFactory calls those same static setters directly right after
 * construction. Each setter does a plain field assignment on the target, so the fields in
 * MessageRepository must stay reachable from this package.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MessageRepositoryMembersInjector implements MembersInjector<MessageRepository> {
    /**
     * One provider per injected field; the ServiceManager used by the constructor is not held
     * here.
     */
    private final Provider<Application> contextProvider;

    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    private final Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider;

    private final Provider<SystemRepository> systemRepositoryProvider;

    /**
     * Providers are stored, not called; values are fetched only during injectMembers.
     */
    public MessageRepositoryMembersInjector(Provider<Application> mContextProvider, Provider<UserInfoRepository> mUserInfoRepositoryProvider, Provider<UserInfoBeanGreenDao> mUserInfoBeanGreenDaoProvider, Provider<SystemRepository> mSystemRepositoryProvider) {
        contextProvider = mContextProvider;
        userInfoRepositoryProvider = mUserInfoRepositoryProvider;
        userInfoBeanGreenDaoProvider = mUserInfoBeanGreenDaoProvider;
        systemRepositoryProvider = mSystemRepositoryProvider;
    }

    public static MembersInjector<MessageRepository> create(Provider<Application> mContextProvider, Provider<UserInfoRepository> mUserInfoRepositoryProvider, Provider<UserInfoBeanGreenDao> mUserInfoBeanGreenDaoProvider, Provider<SystemRepository> mSystemRepositoryProvider) {
        return new MessageRepositoryMembersInjector(mContextProvider, mUserInfoRepositoryProvider, mUserInfoBeanGreenDaoProvider, mSystemRepositoryProvider);
    }

    /**
     * The annotation string names the field this setter assigns.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.MessageRepository.mContext")
    public static void injectContext(MessageRepository instance, Application mContext) {
        instance.mContext = mContext;
    }

    /**
     * Each static setter takes the target and the value explicitly, so a caller can set one field
     * without going through a provider.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.MessageRepository.mSystemRepository")
    public static void injectSystemRepository(MessageRepository instance, SystemRepository mSystemRepository) {
        instance.mSystemRepository = mSystemRepository;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.MessageRepository.mUserInfoBeanGreenDao")
    public static void injectUserInfoBeanGreenDao(MessageRepository instance, UserInfoBeanGreenDao mUserInfoBeanGreenDao) {
        instance.mUserInfoBeanGreenDao = mUserInfoBeanGreenDao;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.MessageRepository.mUserInfoRepository")
    public static void injectUserInfoRepository(MessageRepository instance, UserInfoRepository mUserInfoRepository) {
        instance.mUserInfoRepository = mUserInfoRepository;
    }

    @Override
    public void injectMembers(MessageRepository instance) {
        // Calls each provider once per injection, so a target receives whatever each provider
        // returns at that moment; a provider that throws leaves the fields after it unset.
        injectContext(instance, contextProvider.get());
        injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
        injectUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoProvider.get());
        injectSystemRepository(instance, systemRepositoryProvider.get());
    }
}
