/*
 * Hands Dagger an ApiProvider, the wrapper over the pinned-feed table TOP_DYNAMIC_BEAN, built from
 * whatever Application the provider yields at that moment.
 */
package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new ApiProvider per get(); the wrapper is cheap, the session is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppConfigModule implements Factory<ApiProvider> {
  /**
   * Read on every get(), not once, so each DAO takes the provider's current Application.
   */
  private final Provider<Application> contextProvider;

  public AppConfigModule(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiProvider get() {
    return newInstance(contextProvider.get());
  }

  public static AppConfigModule create(Provider<Application> contextProvider) {
    return new AppConfigModule(contextProvider);
  }

  /**
   * Caches nothing, so two calls give two wrappers over the one session kept for that application.
   */
  public static ApiProvider newInstance(Application context) {
    return new ApiProvider(context);
  }
}
