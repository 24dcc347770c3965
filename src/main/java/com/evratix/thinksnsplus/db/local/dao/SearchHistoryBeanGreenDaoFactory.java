/*
 * Hands out SearchHistoryBeanGreenDao objects through Dagger's Factory interface. It keeps a
 * provider of the Application, reads it on each get(), and passes the result to newInstance(),
 * which calls the constructor.
 */
package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new SearchHistoryBeanGreenDao per get(); the wrapper is cheap, the session is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchHistoryBeanGreenDaoFactory implements Factory<SearchHistoryBeanGreenDao> {
  /**
   * Read on every get(); this factory holds no store between calls.
   */
  private final Provider<Application> contextProvider;

  public SearchHistoryBeanGreenDaoFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchHistoryBeanGreenDao get() {
    return newInstance(contextProvider.get());
  }

  public static SearchHistoryBeanGreenDaoFactory create(Provider<Application> contextProvider) {
    return new SearchHistoryBeanGreenDaoFactory(contextProvider);
  }

  /**
   * Usable directly when an Application is already at hand, with the same result as get().
   */
  public static SearchHistoryBeanGreenDao newInstance(Application context) {
    return new SearchHistoryBeanGreenDao(context);
  }
}
