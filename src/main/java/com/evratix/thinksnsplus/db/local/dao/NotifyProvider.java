/*
 * Hands out ContactProvider objects through Dagger's Factory interface. It keeps a provider of the
 * Application and, on each get(), reads it and passes the result to newInstance(), which calls
 * ContactProvider's constructor.
 */
package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new ContactProvider per get(); the wrapper is cheap, the session is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotifyProvider implements Factory<ContactProvider> {
  /**
   * Read anew on every get(); this factory keeps no built object.
   */
  private final Provider<Application> contextProvider;

  public NotifyProvider(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactProvider get() {
    return newInstance(contextProvider.get());
  }

  public static NotifyProvider create(Provider<Application> contextProvider) {
    return new NotifyProvider(contextProvider);
  }

  /**
   * Shared by get() and by callers that already hold an Application.
   */
  public static ContactProvider newInstance(Application context) {
    return new ContactProvider(context);
  }
}
