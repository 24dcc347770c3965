/*
 * Dagger factory for the cache directory. get() first resolves the Application from its provider,
 * then passes it to HttpClientModule.provideCacheFile, which returns that application's cache dir.
 * It keeps nothing between calls.
 */
package com.evratix.common.di.module;

import android.app.Application;
import java.io.File;
import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CacheFileFactory implements Factory<File> {
  private final HttpClientModule module;
  private final Provider<Application> applicationProvider;

  public CacheFileFactory(HttpClientModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // A null from the module throws a NullPointerException here instead of being handed on to
    // whatever needs the File.
    return Preconditions.checkNotNullFromProvides(module.provideCacheFile(applicationProvider.get()));
  }

  public static CacheFileFactory create(HttpClientModule module, Provider<Application> applicationProvider) {
    return new CacheFileFactory(module, applicationProvider);
  }
}
