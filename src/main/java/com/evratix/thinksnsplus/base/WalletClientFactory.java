/*
 * Gives Dagger the WalletClient from NetworkClientModule. get resolves the stored Retrofit
 * provider per call and runs the module method through the static proxy. The proxy is public
 * static, so code holding a module and a Retrofit can build the client without this factory.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.WalletClient;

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
public final class WalletClientFactory implements Factory<WalletClient> {
  private final NetworkClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletClientFactory(NetworkClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletClient get() {
    return provideWalletClient(module, retrofitProvider.get());
  }

  public static WalletClientFactory create(NetworkClientModule module, Provider<Retrofit> retrofitProvider) {
    return new WalletClientFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkClientModule#provideWalletClient(Retrofit)}. */
  public static WalletClient provideWalletClient(NetworkClientModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletClient(retrofit));
  }
}
