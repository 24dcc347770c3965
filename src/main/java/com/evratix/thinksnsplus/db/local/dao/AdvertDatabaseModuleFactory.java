package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new AdvertDatabaseModule (the store of the single adverts) per get(); the wrapper is
 * cheap, the session is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdvertDatabaseModuleFactory implements Factory<AdvertDatabaseModule> {
  private final Provider<Application> contextProvider;

  public AdvertDatabaseModuleFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvertDatabaseModule get() {
    return newInstance(contextProvider.get());
  }

  public static AdvertDatabaseModuleFactory create(Provider<Application> contextProvider) {
    return new AdvertDatabaseModuleFactory(contextProvider);
  }

  public static AdvertDatabaseModule newInstance(Application context) {
    return new AdvertDatabaseModule(context);
  }
}
