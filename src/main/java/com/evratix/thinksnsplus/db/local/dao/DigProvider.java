package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The factory of CacheDao (the feed-type store, mFeedTypeGreenDao of the presenters): a new DAO
 * on each get(), over the application the provider hands out at that moment.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DigProvider implements Factory<CacheDao> {
    private final Provider<Application> contextProvider;

    public DigProvider(Provider<Application> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CacheDao get() {
        return newInstance(contextProvider.get());
    }

    public static DigProvider create(Provider<Application> contextProvider) {
        return new DigProvider(contextProvider);
    }

    public static CacheDao newInstance(Application context) {
        return new CacheDao(context);
    }
}
