/*
 * Dagger factory for the presenter. get() builds the presenter with its constructor, passing the
 * view from rootViewProvider. It then runs CircleRankListPresenterMembersInjector with the
 * application, dynamic-repository and reward-repository providers to fill the injected fields. The
 * four providers are kept from construction and read only inside get(), so each call resolves them
 * again and returns a new presenter.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.RewardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a CircleRankListPresenter around the view and then fills its injected members through
 * CircleRankListPresenterMembersInjector. A new presenter on each get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CircleRankListPresenterFactory implements Factory<CircleRankListPresenter> {
  /**
   * Supplies the one constructor argument; the other three providers go to the members injector.
   */
  private final Provider<CircleRankListContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<RewardRepository> mBaseRewardRepositoryProvider;

  public CircleRankListPresenterFactory(Provider<CircleRankListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<RewardRepository> mBaseRewardRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBaseRewardRepositoryProvider = mBaseRewardRepositoryProvider;
  }

  @Override
  public CircleRankListPresenter get() {
    CircleRankListPresenter instance = newInstance(rootViewProvider.get());
    // Field injection runs only after construction, so the presenter's constructor cannot use the
    // repositories. A new members injector is made on every call.
    CircleRankListPresenterMembersInjector.create(mContextProvider, mBaseDynamicRepositoryProvider,
        mBaseRewardRepositoryProvider).injectMembers(instance);
    return instance;
  }

  public static CircleRankListPresenterFactory create(
      Provider<CircleRankListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<RewardRepository> mBaseRewardRepositoryProvider) {
    return new CircleRankListPresenterFactory(rootViewProvider, mContextProvider,
        mBaseDynamicRepositoryProvider, mBaseRewardRepositoryProvider);
  }

  /**
   * Runs the constructor only; the returned presenter has no injected fields until a members
   * injector runs on it.
   */
  public static CircleRankListPresenter newInstance(CircleRankListContract.View rootView) {
    return new CircleRankListPresenter(rootView);
  }
}
