/*
 * Assembles a MessageRepository in two stages. get() first calls the constructor with a
 * ServiceManager, then fills its four @Inject fields (application, user info repository, user DAO
 * and system repository) using the static setters on MessageRepositoryMembersInjector. Each
 * dependency comes from its own Provider and is resolved only when get() runs, and each call
 * returns a newly constructed repository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MessageRepositoryFactory implements Factory<MessageRepository> {
    /**
     * Only the ServiceManager provider feeds the constructor; the other four feed field injection.
     */
    private final Provider<ServiceManager> serviceManagerProvider;

    private final Provider<Application> contextProvider;

    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    private final Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider;

    private final Provider<SystemRepository> systemRepositoryProvider;

    /**
     * Stores the providers without calling them, so building the factory does not create any
     * dependency.
     */
    public MessageRepositoryFactory(Provider<ServiceManager> serviceManagerProvider, Provider<Application> mContextProvider, Provider<UserInfoRepository> mUserInfoRepositoryProvider, Provider<UserInfoBeanGreenDao> mUserInfoBeanGreenDaoProvider, Provider<SystemRepository> mSystemRepositoryProvider) {
        this.serviceManagerProvider = serviceManagerProvider;
        contextProvider = mContextProvider;
        userInfoRepositoryProvider = mUserInfoRepositoryProvider;
        userInfoBeanGreenDaoProvider = mUserInfoBeanGreenDaoProvider;
        systemRepositoryProvider = mSystemRepositoryProvider;
    }

    public static MessageRepositoryFactory create(Provider<ServiceManager> serviceManagerProvider, Provider<Application> mContextProvider, Provider<UserInfoRepository> mUserInfoRepositoryProvider, Provider<UserInfoBeanGreenDao> mUserInfoBeanGreenDaoProvider, Provider<SystemRepository> mSystemRepositoryProvider) {
        return new MessageRepositoryFactory(serviceManagerProvider, mContextProvider, mUserInfoRepositoryProvider, mUserInfoBeanGreenDaoProvider, mSystemRepositoryProvider);
    }

    /**
     * Leaves all injected fields unset; a caller using this alone must inject them afterward.
     */
    public static MessageRepository newInstance(ServiceManager serviceManager) {
        return new MessageRepository(serviceManager);
    }

    @Override
    public MessageRepository get() {
        // Construction has to come first, because the static setters need an instance to write
        // into.
        MessageRepository messageRepository = newInstance(serviceManagerProvider.get());
        // Each setter assigns one distinct field and reads none of the others.
        MessageRepositoryMembersInjector.injectContext(messageRepository, contextProvider.get());
        MessageRepositoryMembersInjector.injectUserInfoRepository(messageRepository, userInfoRepositoryProvider.get());
        MessageRepositoryMembersInjector.injectUserInfoBeanGreenDao(messageRepository, userInfoBeanGreenDaoProvider.get());
        MessageRepositoryMembersInjector.injectSystemRepository(messageRepository, systemRepositoryProvider.get());
        return messageRepository;
    }
}
