/*
 * Hands out SendDynamicDataBeanV2GreenDao objects through Dagger's Factory interface. It keeps a
 * provider of the Application and, on each get(), reads it and passes the result to newInstance(),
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
 * Builds a new SendDynamicDataBeanV2GreenDao per get(); the wrapper is cheap, the session is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendDynamicDataBeanV2GreenDaoFactory implements Factory<SendDynamicDataBeanV2GreenDao> {
  /**
   * Asked again on every get(), so the provider alone decides which Application each new store
   * receives.
   */
  private final Provider<Application> contextProvider;

  public SendDynamicDataBeanV2GreenDaoFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SendDynamicDataBeanV2GreenDao get() {
    return newInstance(contextProvider.get());
  }

  public static SendDynamicDataBeanV2GreenDaoFactory create(Provider<Application> contextProvider) {
    return new SendDynamicDataBeanV2GreenDaoFactory(contextProvider);
  }

  /**
   * Usable directly when an Application is already at hand, with the same result as get().
   */
  public static SendDynamicDataBeanV2GreenDao newInstance(Application context) {
    return new SendDynamicDataBeanV2GreenDao(context);
  }
}
