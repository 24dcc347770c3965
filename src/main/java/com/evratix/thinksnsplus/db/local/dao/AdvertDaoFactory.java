package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AllAdvertListBeanGreenDao. As a Factory it also sets the DAO's AdvertDatabaseModule;
 * the static builders return a DAO whose module the caller injects with AdvertDaoMembersInjector.
 */
public final class AdvertDaoFactory implements Factory<AllAdvertListBeanGreenDao> {

    private final Provider<Application> contextProvider;

    private final Provider<AdvertDatabaseModule> databaseModuleProvider;

    public AdvertDaoFactory(Provider<Application> contextProvider,
            Provider<AdvertDatabaseModule> databaseModuleProvider) {
        this.contextProvider = contextProvider;
        this.databaseModuleProvider = databaseModuleProvider;
    }

    /**
     * A new DAO on each call, with a module from the module provider.
     */
    @Override
    public AllAdvertListBeanGreenDao get() {
        AllAdvertListBeanGreenDao instance = newInstance(contextProvider.get());
        AdvertDaoMembersInjector.injectAdvertDatabaseModule(instance, databaseModuleProvider.get());
        return instance;
    }

    public static AdvertDaoFactory create(Provider<Application> contextProvider,
            Provider<AdvertDatabaseModule> databaseModuleProvider) {
        return new AdvertDaoFactory(contextProvider, databaseModuleProvider);
    }

    public static AllAdvertListBeanGreenDao newInstance(Application context) {
        return new AllAdvertListBeanGreenDao(context);
    }
}
