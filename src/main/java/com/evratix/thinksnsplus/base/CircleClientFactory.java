/*
 * Hands the NetworkClientModule's CircleClient to Dagger. Each get call pulls a Retrofit from the
 * stored provider and passes it through the static proxy to the module's provideCircleClient.
 * Nothing in this class caches the client, so each get asks the module again.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.CircleClient;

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
public final class CircleClientFactory implements Factory<CircleClient> {
  private final NetworkClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CircleClientFactory(NetworkClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CircleClient get() {
    return provideCircleClient(module, retrofitProvider.get());
  }

  public static CircleClientFactory create(NetworkClientModule module, Provider<Retrofit> retrofitProvider) {
    return new CircleClientFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkClientModule#provideCircleClient(Retrofit)}. */
  public static CircleClient provideCircleClient(NetworkClientModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing client fails here instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideCircleClient(retrofit));
  }
}
