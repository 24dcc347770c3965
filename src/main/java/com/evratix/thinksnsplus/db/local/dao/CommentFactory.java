/*
 * Supplies AdvertGreenDao, which stores feed tool-bar state (DynamicToolBean) in
 * DYNAMIC_TOOL_BEAN; get() builds one per call from the Application provider.
 */
package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new AdvertGreenDao per get(); the wrapper is cheap, the session is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentFactory implements Factory<AdvertGreenDao> {
  private final Provider<Application> contextProvider;

  public CommentFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Reads the provider on each call; nothing is cached, and the new DAO reaches the database only
   * when one of its methods first asks for its session.
   */
  @Override
  public AdvertGreenDao get() {
    return newInstance(contextProvider.get());
  }

  public static CommentFactory create(Provider<Application> contextProvider) {
    return new CommentFactory(contextProvider);
  }

  public static AdvertGreenDao newInstance(Application context) {
    return new AdvertGreenDao(context);
  }
}
