/*
 * Hands out FollowFansBeanGreenDao objects through Dagger's Factory interface. create() or the
 * constructor keeps an Application provider, and get() reads that provider and passes the result
 * to newInstance(), which calls the constructor.
 */
package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new FollowFansBeanGreenDao per get(); the wrapper is cheap, the session is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowFansBeanGreenDaoFactory implements Factory<FollowFansBeanGreenDao> {
  /**
   * Read again on every get(), so each new store gets the Application the provider gives at that
   * moment.
   */
  private final Provider<Application> contextProvider;

  public FollowFansBeanGreenDaoFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FollowFansBeanGreenDao get() {
    return newInstance(contextProvider.get());
  }

  public static FollowFansBeanGreenDaoFactory create(Provider<Application> contextProvider) {
    return new FollowFansBeanGreenDaoFactory(contextProvider);
  }

  /**
   * Also usable without a provider when an Application is already at hand.
   */
  public static FollowFansBeanGreenDao newInstance(Application context) {
    return new FollowFansBeanGreenDao(context);
  }
}
