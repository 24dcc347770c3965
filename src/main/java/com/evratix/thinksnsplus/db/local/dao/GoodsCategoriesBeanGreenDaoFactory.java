/*
 * Hands out GoodsCategoriesBeanGreenDao objects through Dagger's Factory interface. A provider of
 * the Application is kept, and each get() turns the Application it yields into a new store by way
 * of newInstance().
 */
package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new GoodsCategoriesBeanGreenDao per get(); the wrapper is cheap, the session is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoodsCategoriesBeanGreenDaoFactory implements Factory<GoodsCategoriesBeanGreenDao> {
  /**
   * Asked on every get() and never cached here, so the provider decides whether the same
   * Application comes back.
   */
  private final Provider<Application> contextProvider;

  public GoodsCategoriesBeanGreenDaoFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoodsCategoriesBeanGreenDao get() {
    return newInstance(contextProvider.get());
  }

  public static GoodsCategoriesBeanGreenDaoFactory create(Provider<Application> contextProvider) {
    return new GoodsCategoriesBeanGreenDaoFactory(contextProvider);
  }

  /**
   * The one place that calls the constructor, shared by get() and direct callers.
   */
  public static GoodsCategoriesBeanGreenDao newInstance(Application context) {
    return new GoodsCategoriesBeanGreenDao(context);
  }
}
