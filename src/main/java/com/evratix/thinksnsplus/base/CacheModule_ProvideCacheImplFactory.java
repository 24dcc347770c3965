/*
 * Dagger factory that produces a CacheImp by passing the RxCache from its provider to
 * CacheModule.provideCacheImpl. Both get() and the static proxy follow that path.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.baseproject.cache.CacheImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.rx_cache.internal.RxCache;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class CacheModule_ProvideCacheImplFactory implements Factory<CacheImp> {
  private final CacheModule module;

  private final Provider<RxCache> rxCacheProvider;

  public CacheModule_ProvideCacheImplFactory(
      CacheModule module, Provider<RxCache> rxCacheProvider) {
    this.module = module;
    this.rxCacheProvider = rxCacheProvider;
  }

  @Override
  public CacheImp get() {
    // Fetches an RxCache from the provider on every call, so this factory caches nothing by
    // itself.
    return proxyProvideCacheImpl(module, rxCacheProvider.get());
  }

  public static CacheModule_ProvideCacheImplFactory create(
      CacheModule module, Provider<RxCache> rxCacheProvider) {
    return new CacheModule_ProvideCacheImplFactory(module, rxCacheProvider);
  }

  /** Proxies {@link CacheModule#provideCacheImpl(RxCache)}. */
  public static CacheImp proxyProvideCacheImpl(
      CacheModule instance, RxCache rxcache) {
    // Throws NullPointerException if provideCacheImpl returns null, so a null CacheImp never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheImpl(rxcache));
  }
}
