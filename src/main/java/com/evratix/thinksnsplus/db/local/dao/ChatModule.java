/*
 * Dagger factory for AppConfigDao, which stores "commented on me" messages in COMMENTED_BEAN;
 * every get() yields a new DAO built over the provider's current Application.
 */
package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new AppConfigDao per get(); the wrapper is cheap, the session is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatModule implements Factory<AppConfigDao> {
  private final Provider<Application> contextProvider;

  public ChatModule(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfigDao get() {
    return newInstance(contextProvider.get());
  }

  public static ChatModule create(Provider<Application> contextProvider) {
    return new ChatModule(contextProvider);
  }

  /**
   * Two DAOs from here share data: both resolve to the session CommonCacheImpl keeps for their
   * application context, so a save through one is read by the other.
   */
  public static AppConfigDao newInstance(Application context) {
    return new AppConfigDao(context);
  }
}
