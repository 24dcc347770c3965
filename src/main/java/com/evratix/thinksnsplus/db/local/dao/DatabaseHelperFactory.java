/*
 * Gives Dagger DatabaseHelper instances, which keep the feed ids already shown in the hot list in
 * HOT_EXCLUED_ID_BEAN; each get() makes one from the provider's Application.
 */
package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new DatabaseHelper per get(); the wrapper is cheap, the session is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final Provider<Application> contextProvider;

  public DatabaseHelperFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper get() {
    return newInstance(contextProvider.get());
  }

  public static DatabaseHelperFactory create(Provider<Application> contextProvider) {
    return new DatabaseHelperFactory(contextProvider);
  }

  /**
   * Static and stateless: a caller holding an Application gets the same kind of DAO that get()
   * would build, over the session CommonCacheImpl keeps for that application.
   */
  public static DatabaseHelper newInstance(Application context) {
    return new DatabaseHelper(context);
  }
}
