/*
 * Dagger factory for WalletBeanGreenDao. get() takes the Application from contextProvider at call
 * time and constructs a fresh dao through newInstance(). create() is the static way to make the
 * factory, and newInstance() builds a dao without any provider.
 */
package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new WalletBeanGreenDao per get(); the wrapper is cheap, the session is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletBeanGreenDaoFactory implements Factory<WalletBeanGreenDao> {
  private final Provider<Application> contextProvider;

  public WalletBeanGreenDaoFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletBeanGreenDao get() {
    // No instance is kept, so two get() calls return two different objects.
    return newInstance(contextProvider.get());
  }

  public static WalletBeanGreenDaoFactory create(Provider<Application> contextProvider) {
    return new WalletBeanGreenDaoFactory(contextProvider);
  }

  public static WalletBeanGreenDao newInstance(Application context) {
    return new WalletBeanGreenDao(context);
  }
}
