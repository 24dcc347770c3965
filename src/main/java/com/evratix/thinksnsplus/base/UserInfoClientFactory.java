/*
 * Supplies UserInfoClient to Dagger by calling NetworkClientModule.provideUserInfoClient. get asks
 * the Retrofit provider each time and passes the result through the static proxy. No client is
 * held in this class, so caching comes only from the binding's scope.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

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
public final class UserInfoClientFactory implements Factory<UserInfoClient> {
  private final NetworkClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserInfoClientFactory(NetworkClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserInfoClient get() {
    return provideUserInfoClient(module, retrofitProvider.get());
  }

  public static UserInfoClientFactory create(NetworkClientModule module, Provider<Retrofit> retrofitProvider) {
    return new UserInfoClientFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkClientModule#provideUserInfoClient(Retrofit)}. */
  public static UserInfoClient provideUserInfoClient(NetworkClientModule instance, Retrofit retrofit) {
    // A null from provideUserInfoClient is rejected by checkNotNullFromProvides with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoClient(retrofit));
  }
}
