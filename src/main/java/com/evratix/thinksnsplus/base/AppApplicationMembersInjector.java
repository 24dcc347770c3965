/*
 * Fills the two repository fields of an AppApplication from Dagger providers. The constructor or
 * create keeps the providers. injectMembers then calls get on each one, the system repository
 * first and the user info repository second, and hands the values to the static setters. Those
 * setters assign the fields directly. They can also be called alone to set one field without going
 * through a provider.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AppApplicationMembersInjector implements MembersInjector<AppApplication> {
  /**
   * Supplies the value for AppApplication.mSystemRepository; get is called once per injectMembers
   * call.
   */
  private final Provider<SystemRepository> mSystemRepositoryProvider;

  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

  public AppApplicationMembersInjector(
      Provider<SystemRepository> mSystemRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    this.mSystemRepositoryProvider = mSystemRepositoryProvider;
    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
  }

  public static MembersInjector<AppApplication> create(
      Provider<SystemRepository> mSystemRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    return new AppApplicationMembersInjector(
        mSystemRepositoryProvider, mUserInfoRepositoryProvider);
  }

  /**
   * Values are fetched at injection time, so the provider's scope decides whether repeated
   * injections receive the same repository instances.
   */
  @Override
  public void injectMembers(AppApplication instance) {
    injectMSystemRepository(instance, mSystemRepositoryProvider.get());
    injectMUserInfoRepository(instance, mUserInfoRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.base.AppApplication.mSystemRepository")
  public static void injectMSystemRepository(
      AppApplication instance, SystemRepository mSystemRepository) {
    instance.mSystemRepository = mSystemRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.base.AppApplication.mUserInfoRepository")
  public static void injectMUserInfoRepository(
      AppApplication instance, UserInfoRepository mUserInfoRepository) {
    instance.mUserInfoRepository = mUserInfoRepository;
  }
}
