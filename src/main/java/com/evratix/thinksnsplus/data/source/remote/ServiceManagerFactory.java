/*
 * Builds ServiceManager objects for Dagger from one Provider per Retrofit client. create stores
 * the ten providers, and get asks each for its value and passes them to the ServiceManager
 * constructor in that constructor's parameter order. The annotations record the Singleton scope
 * and the lack of a qualifier for Dagger; this class keeps no ServiceManager between calls.
 */
package com.evratix.thinksnsplus.data.source.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceManagerFactory implements Factory<ServiceManager> {
  /**
   * Kept as providers rather than clients, so no client is obtained until get is called.
   */
  private final Provider<CommonClient> commonClientProvider;
  private final Provider<PasswordClient> passwordClientProvider;
  private final Provider<UserInfoClient> userInfoClientProvider;
  private final Provider<FollowFansClient> followFansClientProvider;
  private final Provider<DynamicClient> dynamicClientProvider;
  private final Provider<WalletClient> walletClientProvider;
  private final Provider<EasemobClient> easemobClientProvider;
  private final Provider<CircleClient> circleClientProvider;
  private final Provider<ShopClient> shopClientProvider;
  private final Provider<KownledgeClient> kownledgeClientProvider;

  /**
   * Only stores the providers; no provider is called here.
   */
  public ServiceManagerFactory(
      Provider<CommonClient> commonClientProvider,
      Provider<PasswordClient> passwordClientProvider,
      Provider<UserInfoClient> userInfoClientProvider,
      Provider<FollowFansClient> followFansClientProvider,
      Provider<DynamicClient> dynamicClientProvider,
      Provider<WalletClient> walletClientProvider,
      Provider<EasemobClient> easemobClientProvider,
      Provider<CircleClient> circleClientProvider,
      Provider<ShopClient> shopClientProvider,
      Provider<KownledgeClient> kownledgeClientProvider) {
    this.commonClientProvider = commonClientProvider;
    this.passwordClientProvider = passwordClientProvider;
    this.userInfoClientProvider = userInfoClientProvider;
    this.followFansClientProvider = followFansClientProvider;
    this.dynamicClientProvider = dynamicClientProvider;
    this.walletClientProvider = walletClientProvider;
    this.easemobClientProvider = easemobClientProvider;
    this.circleClientProvider = circleClientProvider;
    this.shopClientProvider = shopClientProvider;
    this.kownledgeClientProvider = kownledgeClientProvider;
  }

  /**
   * Each call builds a new ServiceManager and calls get on all ten providers in constructor order.
   * Because every argument has a distinct type, a change in ServiceManager's constructor that
   * reorders or adds parameters makes this line fail to compile until it is matched.
   */
  @Override
  public ServiceManager get() {
    return new ServiceManager(commonClientProvider.get(), passwordClientProvider.get(), userInfoClientProvider.get(), followFansClientProvider.get(), dynamicClientProvider.get(), walletClientProvider.get(), easemobClientProvider.get(), circleClientProvider.get(), shopClientProvider.get(), kownledgeClientProvider.get());
  }

  /**
   * Static entry point used to obtain the factory; it only forwards the ten providers to the
   * constructor in the same order.
   */
  public static ServiceManagerFactory create(
      Provider<CommonClient> commonClientProvider,
      Provider<PasswordClient> passwordClientProvider,
      Provider<UserInfoClient> userInfoClientProvider,
      Provider<FollowFansClient> followFansClientProvider,
      Provider<DynamicClient> dynamicClientProvider,
      Provider<WalletClient> walletClientProvider,
      Provider<EasemobClient> easemobClientProvider,
      Provider<CircleClient> circleClientProvider,
      Provider<ShopClient> shopClientProvider,
      Provider<KownledgeClient> kownledgeClientProvider) {
    return new ServiceManagerFactory(commonClientProvider, passwordClientProvider, userInfoClientProvider, followFansClientProvider, dynamicClientProvider, walletClientProvider, easemobClientProvider, circleClientProvider, shopClientProvider, kownledgeClientProvider);
  }
}
