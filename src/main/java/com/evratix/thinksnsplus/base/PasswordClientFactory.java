/*
 * Passes NetworkClientModule's PasswordClient to Dagger. get resolves the Retrofit provider and
 * calls the static proxy with the stored module. No client is cached here, so each call reaches
 * providePasswordClient again, and caching is left to whatever holds this factory.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.PasswordClient;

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
public final class PasswordClientFactory implements Factory<PasswordClient> {
  private final NetworkClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PasswordClientFactory(NetworkClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PasswordClient get() {
    return providePasswordClient(module, retrofitProvider.get());
  }

  public static PasswordClientFactory create(NetworkClientModule module, Provider<Retrofit> retrofitProvider) {
    return new PasswordClientFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkClientModule#providePasswordClient(Retrofit)}. */
  public static PasswordClient providePasswordClient(NetworkClientModule instance, Retrofit retrofit) {
    // Throws NullPointerException through checkNotNullFromProvides if providePasswordClient
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePasswordClient(retrofit));
  }
}
