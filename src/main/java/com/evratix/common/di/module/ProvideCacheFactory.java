/*
 * Produces an RxCache by fetching a cache directory from its provider and passing it to
 * HttpClientModule.provideCache. The factory keeps no instance of its own, so each get call
 * resolves the directory again and invokes provideCache again. The static create and
 * proxyProvideCache methods let callers build the factory or call the module method directly.
 */
package com.evratix.common.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.rx_cache.internal.RxCache;
import java.io.File;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProvideCacheFactory implements Factory<RxCache> {
  private final HttpClientModule module;

  private final Provider<File> cacheDirProvider;

  public ProvideCacheFactory(HttpClientModule module, Provider<File> cacheDirProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public RxCache get() {
    return proxyProvideCache(module, cacheDirProvider.get());
  }

  public static ProvideCacheFactory create(HttpClientModule module,
      Provider<File> cacheDirProvider) {
    return new ProvideCacheFactory(module, cacheDirProvider);
  }

  public static RxCache proxyProvideCache(HttpClientModule instance, File cacheDir) {
    // checkNotNullFromProvides throws NullPointerException if provideCache returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCache(cacheDir));
  }
}
