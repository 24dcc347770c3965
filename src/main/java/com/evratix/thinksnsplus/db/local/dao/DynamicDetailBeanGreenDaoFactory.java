/*
 * Builds DynamicDetailBeanGreenDao, the feed store in DYNAMIC_DETAIL_BEAN with getTopicLastFeed
 * for a QA topic's newest feed; create wraps the Application provider and get() calls newInstance
 * on its value.
 */
package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new DynamicDetailBeanGreenDao per get(); the wrapper is cheap, the session is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicDetailBeanGreenDaoFactory implements Factory<DynamicDetailBeanGreenDao> {
  /**
   * Read once per get(); a new DAO each time, all of them over one database file, DB_NAME in
   * CommonCacheImpl.
   */
  private final Provider<Application> contextProvider;

  public DynamicDetailBeanGreenDaoFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DynamicDetailBeanGreenDao get() {
    return newInstance(contextProvider.get());
  }

  public static DynamicDetailBeanGreenDaoFactory create(Provider<Application> contextProvider) {
    return new DynamicDetailBeanGreenDaoFactory(contextProvider);
  }

  public static DynamicDetailBeanGreenDao newInstance(Application context) {
    return new DynamicDetailBeanGreenDao(context);
  }
}
