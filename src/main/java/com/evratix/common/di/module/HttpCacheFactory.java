/*
 * Dagger factory for the OkHttp Cache: get() resolves the directory File from its provider and
 * passes it to HttpClientModule.provideHttpCache.
 */
package com.evratix.common.di.module;

import java.io.File;
import javax.inject.Provider;
import okhttp3.Cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HttpCacheFactory implements Factory<Cache> {
  private final HttpClientModule module;
  private final Provider<File> cacheFileProvider;

  public HttpCacheFactory(HttpClientModule module, Provider<File> cacheFileProvider) {
    this.module = module;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public Cache get() {
    // Each call builds a new Cache object; the factory keeps nothing, and a null from the module
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideHttpCache(cacheFileProvider.get()));
  }

  public static HttpCacheFactory create(HttpClientModule module, Provider<File> cacheFileProvider) {
    return new HttpCacheFactory(module, cacheFileProvider);
  }
}
