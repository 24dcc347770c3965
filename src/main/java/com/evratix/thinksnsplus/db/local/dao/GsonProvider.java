/*
 * Hands out UserInfoBeanGreenDao objects through Dagger's Factory interface. It keeps a provider
 * of the Application, reads it on each get(), and passes the result to newInstance(), which calls
 * the constructor.
 */
package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new UserInfoBeanGreenDao per get(); the wrapper is cheap, the session is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GsonProvider implements Factory<UserInfoBeanGreenDao> {
  /**
   * Consulted once per get(); nothing here holds a built store.
   */
  private final Provider<Application> contextProvider;

  public GsonProvider(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserInfoBeanGreenDao get() {
    return newInstance(contextProvider.get());
  }

  public static GsonProvider create(Provider<Application> contextProvider) {
    return new GsonProvider(contextProvider);
  }

  /**
   * Lets callers that already hold an Application skip the provider.
   */
  public static UserInfoBeanGreenDao newInstance(Application context) {
    return new UserInfoBeanGreenDao(context);
  }
}
