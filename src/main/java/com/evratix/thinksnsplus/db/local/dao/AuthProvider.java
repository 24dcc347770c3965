/*
 * Gives Dagger DraftDao instances, which store feed comments in DYNAMIC_COMMENT_BEAN; each get()
 * pulls the Application from the provider and calls newInstance with it.
 */
package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new DraftDao per get(); the wrapper is cheap, the session is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthProvider implements Factory<DraftDao> {
  private final Provider<Application> contextProvider;

  public AuthProvider(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DraftDao get() {
    return newInstance(contextProvider.get());
  }

  public static AuthProvider create(Provider<Application> contextProvider) {
    return new AuthProvider(contextProvider);
  }

  /**
   * Caches nothing: two calls give two wrappers, and both reach the one session kept for that
   * application in CommonCacheImpl.
   */
  public static DraftDao newInstance(Application context) {
    return new DraftDao(context);
  }
}
