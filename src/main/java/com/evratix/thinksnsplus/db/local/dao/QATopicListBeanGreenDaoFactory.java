/*
 * Hands out QATopicListBeanGreenDao objects through Dagger's Factory interface. It keeps a
 * provider of the Application, reads it on every get(), and passes the result to newInstance(),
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
 * Builds a new QATopicListBeanGreenDao per get(); the wrapper is cheap, the session is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QATopicListBeanGreenDaoFactory implements Factory<QATopicListBeanGreenDao> {
  /**
   * Asked each time get() runs, so no store is reused by this factory.
   */
  private final Provider<Application> contextProvider;

  public QATopicListBeanGreenDaoFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QATopicListBeanGreenDao get() {
    return newInstance(contextProvider.get());
  }

  public static QATopicListBeanGreenDaoFactory create(Provider<Application> contextProvider) {
    return new QATopicListBeanGreenDaoFactory(contextProvider);
  }

  /**
   * Usable directly when an Application is already at hand, with the same result as get().
   */
  public static QATopicListBeanGreenDao newInstance(Application context) {
    return new QATopicListBeanGreenDao(context);
  }
}
