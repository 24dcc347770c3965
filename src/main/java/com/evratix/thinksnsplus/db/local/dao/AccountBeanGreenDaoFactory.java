/*
 * Dagger factory for AccountBeanGreenDao: create wraps an Application provider, and each get()
 * asks that provider for the application and builds a fresh DAO through newInstance, so no
 * instance is cached here.
 */
package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds AccountBeanGreenDao: a new DAO on each get(), over the application the provider hands
 * out at that moment.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountBeanGreenDaoFactory implements Factory<AccountBeanGreenDao> {
    private final Provider<Application> contextProvider;

    public AccountBeanGreenDaoFactory(Provider<Application> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AccountBeanGreenDao get() {
        // The provider is queried on each call, not once at construction.
        return newInstance(contextProvider.get());
    }

    public static AccountBeanGreenDaoFactory create(Provider<Application> contextProvider) {
        return new AccountBeanGreenDaoFactory(contextProvider);
    }

    /**
     * Static path for callers that already hold the Application and need no provider.
     */
    public static AccountBeanGreenDao newInstance(Application context) {
        return new AccountBeanGreenDao(context);
    }
}
