/*
 * Supplies ShopClient to Dagger through NetworkClientModule.provideShopClient. The module and
 * Retrofit provider are fixed at construction. get resolves Retrofit per call and forwards it, and
 * the static proxy is open to callers that hold both pieces already.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.ShopClient;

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
public final class ShopClientFactory implements Factory<ShopClient> {
  private final NetworkClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ShopClientFactory(NetworkClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopClient get() {
    return provideShopClient(module, retrofitProvider.get());
  }

  public static ShopClientFactory create(NetworkClientModule module, Provider<Retrofit> retrofitProvider) {
    return new ShopClientFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkClientModule#provideShopClient(Retrofit)}. */
  public static ShopClient provideShopClient(NetworkClientModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null ShopClient into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideShopClient(retrofit));
  }
}
