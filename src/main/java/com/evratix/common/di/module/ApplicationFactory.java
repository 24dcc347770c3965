/*
 * Dagger factory for the Application: get() asks AppModule.provideApplication on every call and
 * keeps nothing itself. checkNotNullFromProvides throws a NullPointerException when the module
 * returns null.
 */
package com.evratix.common.di.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNullFromProvides(module.provideApplication());
  }

  public static ApplicationFactory create(AppModule module) {
    return new ApplicationFactory(module);
  }
}
