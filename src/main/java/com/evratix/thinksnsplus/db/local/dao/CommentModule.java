/*
 * Dagger factory for AuthManager, the store of "liked me" messages in DIGED_BEAN; create keeps the
 * Application provider and get() passes its current value to newInstance.
 */
package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new AuthManager per get(); the wrapper is cheap, the session is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentModule implements Factory<AuthManager> {
  private final Provider<Application> contextProvider;

  public CommentModule(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call returns a distinct wrapper; they share rows, not objects, since sessions run without
   * identity scope.
   */
  @Override
  public AuthManager get() {
    return newInstance(contextProvider.get());
  }

  public static CommentModule create(Provider<Application> contextProvider) {
    return new CommentModule(contextProvider);
  }

  public static AuthManager newInstance(Application context) {
    return new AuthManager(context);
  }
}
