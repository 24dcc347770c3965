/*
 * Supplies KownledgeClient to Dagger by delegating to NetworkClientModule.provideKownledgeClient.
 * get obtains a Retrofit from its provider on every call and passes it through the static proxy.
 * The proxy does the null check, so get and direct callers share it.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.KownledgeClient;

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
public final class KownledgeClientFactory implements Factory<KownledgeClient> {
  private final NetworkClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public KownledgeClientFactory(NetworkClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KownledgeClient get() {
    return provideKownledgeClient(module, retrofitProvider.get());
  }

  public static KownledgeClientFactory create(NetworkClientModule module, Provider<Retrofit> retrofitProvider) {
    return new KownledgeClientFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkClientModule#provideKownledgeClient(Retrofit)}. */
  public static KownledgeClient provideKownledgeClient(NetworkClientModule instance, Retrofit retrofit) {
    // A null KownledgeClient from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideKownledgeClient(retrofit));
  }
}
