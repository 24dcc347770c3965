/*
 * Supplies the CommonClient built by NetworkClientModule. get takes a fresh Retrofit from the
 * provider each time and forwards it through provideCommonClient. The static proxy lets callers
 * build the client from a module and Retrofit they already hold, without a factory instance.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.CommonClient;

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
public final class CommonClientFactory implements Factory<CommonClient> {
  private final NetworkClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonClientFactory(NetworkClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonClient get() {
    return provideCommonClient(module, retrofitProvider.get());
  }

  public static CommonClientFactory create(NetworkClientModule module, Provider<Retrofit> retrofitProvider) {
    return new CommonClientFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkClientModule#provideCommonClient(Retrofit)}. */
  public static CommonClient provideCommonClient(NetworkClientModule instance, Retrofit retrofit) {
    // A null return from the module is turned into a NullPointerException by
    // checkNotNullFromProvides, rather than being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonClient(retrofit));
  }
}
