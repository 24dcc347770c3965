/*
 * Dagger factory for the OkHttpClient. get() resolves the Cache and then the Interceptor from
 * their providers and passes both to HttpClientModule.provideOkHttpClient. A null result throws a
 * NullPointerException.
 */
package com.evratix.common.di.module;

import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpClientModule module;
  private final Provider<Cache> cacheProvider;
  private final Provider<Interceptor> interceptorProvider;

  public OkHttpClientFactory(HttpClientModule module, Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The factory keeps nothing, so every get() builds a new client with its own connection pool;
    // sharing one client depends on the component caching it under the Singleton scope.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(cacheProvider.get(), interceptorProvider.get()));
  }

  public static OkHttpClientFactory create(HttpClientModule module, Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider) {
    return new OkHttpClientFactory(module, cacheProvider, interceptorProvider);
  }
}
