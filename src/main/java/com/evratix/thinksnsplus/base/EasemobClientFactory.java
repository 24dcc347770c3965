/*
 * Builds the EasemobClient binding for Dagger by delegating to NetworkClientModule. get fetches
 * Retrofit from the provider and hands it, with the stored module, to the static proxy. The static
 * proxy can be called directly when both are already in hand.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.EasemobClient;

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
public final class EasemobClientFactory implements Factory<EasemobClient> {
  private final NetworkClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EasemobClientFactory(NetworkClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EasemobClient get() {
    return provideEasemobClient(module, retrofitProvider.get());
  }

  public static EasemobClientFactory create(NetworkClientModule module, Provider<Retrofit> retrofitProvider) {
    return new EasemobClientFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkClientModule#provideEasemobClient(Retrofit)}. */
  public static EasemobClient provideEasemobClient(NetworkClientModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides makes a null from provideEasemobClient throw a NullPointerException
    // at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideEasemobClient(retrofit));
  }
}
