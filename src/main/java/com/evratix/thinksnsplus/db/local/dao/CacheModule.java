/*
 * Dagger factory for ChatGreenDao, the store of system messages in SYSTEM_CONVERSATION_BEAN;
 * create wraps the Application provider and each get() builds a fresh DAO through newInstance.
 */
package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new ChatGreenDao per get(); the wrapper is cheap, the session is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CacheModule implements Factory<ChatGreenDao> {
  private final Provider<Application> contextProvider;

  public CacheModule(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * No DAO is kept between calls; state lives only in the database session that CommonCacheImpl
   * shares per application context.
   */
  @Override
  public ChatGreenDao get() {
    return newInstance(contextProvider.get());
  }

  public static CacheModule create(Provider<Application> contextProvider) {
    return new CacheModule(contextProvider);
  }

  public static ChatGreenDao newInstance(Application context) {
    return new ChatGreenDao(context);
  }
}
