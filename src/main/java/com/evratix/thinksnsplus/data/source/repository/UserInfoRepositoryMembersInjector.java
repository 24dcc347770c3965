/*
 * Sets the single injected field mAuthRepository on a UserInfoRepository that already exists,
 * using its provider. injectMembers fetches a value on each call and passes it to the static
 * setter, which UserInfoRepositoryFactory also calls right after construction. The setter assigns
 * the field directly, replacing any earlier value.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserInfoRepositoryMembersInjector implements MembersInjector<UserInfoRepository> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public UserInfoRepositoryMembersInjector(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<UserInfoRepository> create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new UserInfoRepositoryMembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(UserInfoRepository instance) {
    // Each call asks the provider again, so injecting the same instance twice may replace its
    // AuthRepository.
    injectMAuthRepository(instance, authRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.UserInfoRepository.mAuthRepository")
  public static void injectMAuthRepository(
      UserInfoRepository instance, AuthRepository mAuthRepository) {
    instance.mAuthRepository = mAuthRepository;
  }
}
