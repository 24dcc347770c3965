/*
 * Bridges Dagger to NetworkClientModule.provideDynamicClient. The constructor keeps the module and
 * a Retrofit provider. get resolves the Retrofit on every call and runs it through the static
 * proxy. This class keeps no client of its own.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.DynamicClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DynamicClientFactory implements Factory<DynamicClient> {
  private final NetworkClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DynamicClientFactory(NetworkClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicClient get() {
    return provideDynamicClient(module, retrofitProvider.get());
  }

  public static DynamicClientFactory create(NetworkClientModule module, Provider<Retrofit> retrofitProvider) {
    return new DynamicClientFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkClientModule#provideDynamicClient(Retrofit)}. */
  public static DynamicClient provideDynamicClient(NetworkClientModule instance, Retrofit retrofit) {
    // Rejects a null DynamicClient from the module by throwing NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicClient(retrofit));
  }
}
