/*
 * Supplies AppDataModule, the store of circles in CIRCLE_LIST_BEAN, to Dagger; get() asks the
 * Application provider anew and wraps the result, and newInstance does the same for a given
 * Application.
 */
package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new AppDataModule per get(); the wrapper is cheap, the session is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppDataModuleFactory implements Factory<AppDataModule> {
  /**
   * Queried on each get(); a provider that hands out another Application leads to a DAO over that
   * application's own session.
   */
  private final Provider<Application> contextProvider;

  public AppDataModuleFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDataModule get() {
    return newInstance(contextProvider.get());
  }

  public static AppDataModuleFactory create(Provider<Application> contextProvider) {
    return new AppDataModuleFactory(contextProvider);
  }

  public static AppDataModule newInstance(Application context) {
    return new AppDataModule(context);
  }
}
