/*
 * Gives a FindFragment its two repository dependencies. The two Providers are stored when the
 * injector is built. Each injectMembers call asks each Provider for a value, reward repository
 * first and then system repository, and writes it into the fragment through the matching static
 * setter. The static setters work without an injector instance, so a caller can set one field
 * alone.
 */
package com.evratix.thinksnsplus.modules.home.find;

import com.evratix.thinksnsplus.data.source.repository.RewardRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FindFragment_MembersInjector implements MembersInjector<FindFragment> {
  private final Provider<RewardRepository> baseRewardRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  /**
   * Both providers are kept unchanged, and get() is not called until injectMembers runs, so
   * building the injector resolves nothing.
   */
  public FindFragment_MembersInjector(Provider<RewardRepository> mBaseRewardRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    this.baseRewardRepositoryProvider = mBaseRewardRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  public static MembersInjector<FindFragment> create(
      Provider<RewardRepository> mBaseRewardRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    return new FindFragment_MembersInjector(mBaseRewardRepositoryProvider, systemRepositoryProvider);
  }

  @Override
  public void injectMembers(FindFragment instance) {
    // Each call asks the providers again, so injecting the same fragment twice writes whatever the
    // providers return the second time.
    injectMBaseRewardRepository(instance, baseRewardRepositoryProvider.get());
    injectSystemRepository(instance, systemRepositoryProvider.get());
  }

  /**
   * The annotation names the exact fragment field this setter writes, so renaming that field must
   * keep the two in step.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.find.FindFragment.mBaseRewardRepository")
  public static void injectMBaseRewardRepository(FindFragment instance,
      RewardRepository mBaseRewardRepository) {
    // The assignment is direct, so the field must stay visible to this class in the same package.
    instance.mBaseRewardRepository = mBaseRewardRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.find.FindFragment.systemRepository")
  public static void injectSystemRepository(FindFragment instance,
      SystemRepository systemRepository) {
    instance.systemRepository = systemRepository;
  }
}
