/*
 * Fills the injected fields of a CircleRankListPresenter from three providers. injectMembers sets
 * the base presenter's context, runs the base presenter step, stores the dynamic repository
 * through the shared repository injector, and finally assigns the reward repository field
 * directly.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.RewardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CircleRankListPresenterMembersInjector implements MembersInjector<CircleRankListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<RewardRepository> mBaseRewardRepositoryProvider;

  /**
   * The providers are stored, not resolved. Nothing is fetched until injectMembers(...) runs.
   */
  public CircleRankListPresenterMembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<RewardRepository> mBaseRewardRepositoryProvider) {  
      this.mContextProvider = mContextProvider;
      this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
      this.mBaseRewardRepositoryProvider = mBaseRewardRepositoryProvider;
  }

  public static MembersInjector<CircleRankListPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<RewardRepository> mBaseRewardRepositoryProvider) {
      return new CircleRankListPresenterMembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mBaseRewardRepositoryProvider);
  }

  @Override
  public void injectMembers(CircleRankListPresenter instance) {
    // The context goes in before BasePresenter_MembersInjector.injectPresenter runs, and both base
    // steps come before the repository fields. Each get is called afresh on every injection, so an
    // unscoped provider yields new objects each time.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    injectMBaseRewardRepository(instance, mBaseRewardRepositoryProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListPresenter.mBaseRewardRepository")
  public static void injectMBaseRewardRepository(CircleRankListPresenter instance, RewardRepository mBaseRewardRepository) {
    // A direct field write, so mBaseRewardRepository must be at least package-visible in
    // CircleRankListPresenter; the annotation above names that exact field.
    instance.mBaseRewardRepository = mBaseRewardRepository;
  }
}
