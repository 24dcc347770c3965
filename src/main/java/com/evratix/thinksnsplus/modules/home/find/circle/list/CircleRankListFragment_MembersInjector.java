/*
 * Dagger field injector for CircleRankListFragment. injectMembers takes one presenter from the
 * provider on each call and writes it into the fragment's field. That field is package-private, so
 * this class can set it directly.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the presenter into a circle rank page.
 */
@DaggerGenerated
@QualifierMetadata
public final class CircleRankListFragment_MembersInjector implements MembersInjector<CircleRankListFragment> {
  private final Provider<CircleRankListPresenter> mCircleRankListPresenterProvider;

  public CircleRankListFragment_MembersInjector(
      Provider<CircleRankListPresenter> mCircleRankListPresenterProvider) {
    this.mCircleRankListPresenterProvider = mCircleRankListPresenterProvider;
  }

  public static MembersInjector<CircleRankListFragment> create(
      Provider<CircleRankListPresenter> mCircleRankListPresenterProvider) {
    return new CircleRankListFragment_MembersInjector(mCircleRankListPresenterProvider);
  }

  @Override
  public void injectMembers(CircleRankListFragment instance) {
    // Each call does a new get() on the provider, so whether two fragments share a presenter
    // depends on that provider's scope.
    injectMCircleRankListPresenter(instance, mCircleRankListPresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListFragment.mCircleRankListPresenter")
  public static void injectMCircleRankListPresenter(CircleRankListFragment instance,
      CircleRankListPresenter mCircleRankListPresenter) {
    // A plain field write with no null check, so whatever the provider returned is stored as is.
    instance.mCircleRankListPresenter = mCircleRankListPresenter;
  }
}
