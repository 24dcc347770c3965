/*
 * Produces a Retrofit instance by resolving an OkHttpClient, a base HttpUrl and a Gson from their
 * providers and passing them to HttpClientModule.provideRetrofit. The three providers are queried
 * in that order on every get call. A null Retrofit from the module raises NullPointerException.
 * The static create and proxyProvideRetrofit methods let callers build the factory or call the
 * module method directly.
 */
package com.evratix.common.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProvideRetrofitFactory implements Factory<Retrofit> {
  private final HttpClientModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<Gson> gsonProvider;

  public ProvideRetrofitFactory(HttpClientModule module, Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> httpUrlProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.httpUrlProvider = httpUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Each get resolves all three dependencies again, so any reuse depends on those providers.
    return proxyProvideRetrofit(module, clientProvider.get(), httpUrlProvider.get(), gsonProvider.get());
  }

  public static ProvideRetrofitFactory create(HttpClientModule module,
      Provider<OkHttpClient> clientProvider, Provider<HttpUrl> httpUrlProvider,
      Provider<Gson> gsonProvider) {
    return new ProvideRetrofitFactory(module, clientProvider, httpUrlProvider, gsonProvider);
  }

  public static Retrofit proxyProvideRetrofit(HttpClientModule instance, OkHttpClient client,
      HttpUrl httpUrl, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, httpUrl, gson));
  }
}
