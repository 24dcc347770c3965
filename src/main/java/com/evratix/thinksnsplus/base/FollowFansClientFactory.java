/*
 * Provides FollowFansClient instances for Dagger by calling
 * NetworkClientModule.provideFollowFansClient. Each get call resolves the Retrofit provider first
 * and then calls the module through the static proxy. No result is stored here, so every call
 * reaches the module.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.FollowFansClient;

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
public final class FollowFansClientFactory implements Factory<FollowFansClient> {
  private final NetworkClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FollowFansClientFactory(NetworkClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FollowFansClient get() {
    return provideFollowFansClient(module, retrofitProvider.get());
  }

  public static FollowFansClientFactory create(NetworkClientModule module, Provider<Retrofit> retrofitProvider) {
    return new FollowFansClientFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkClientModule#provideFollowFansClient(Retrofit)}. */
  public static FollowFansClient provideFollowFansClient(NetworkClientModule instance, Retrofit retrofit) {
    // The module's return value goes through checkNotNullFromProvides, which throws
    // NullPointerException on null so the failure shows at the binding.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowFansClient(retrofit));
  }
}
