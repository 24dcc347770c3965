/*
 * Dagger members injector that fills the databaseModule field of an AllAdvertListBeanGreenDao
 * after the DAO is built. injectMembers asks the provider for a module on each call and hands it
 * to the static injectAdvertDatabaseModule, which AdvertDaoFactory also calls directly.
 */
package com.evratix.thinksnsplus.db.local.dao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AllAdvertListBeanGreenDao.databaseModule.
 */
public final class AdvertDaoMembersInjector implements MembersInjector<AllAdvertListBeanGreenDao> {

    private final Provider<AdvertDatabaseModule> databaseModuleProvider;

    public AdvertDaoMembersInjector(Provider<AdvertDatabaseModule> databaseModuleProvider) {
        this.databaseModuleProvider = databaseModuleProvider;
    }

    public static MembersInjector<AllAdvertListBeanGreenDao> create(
            Provider<AdvertDatabaseModule> databaseModuleProvider) {
        return new AdvertDaoMembersInjector(databaseModuleProvider);
    }

    @Override
    public void injectMembers(AllAdvertListBeanGreenDao instance) {
        injectAdvertDatabaseModule(instance, databaseModuleProvider.get());
    }

    public static void injectAdvertDatabaseModule(AllAdvertListBeanGreenDao instance,
            AdvertDatabaseModule databaseModule) {
        // Plain field assignment, so the field must be reachable from this package.
        instance.databaseModule = databaseModule;
    }
}
