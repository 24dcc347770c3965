/*
 * Sets the fragment's mFollowFansListPresenter field from a presenter provider, either through
 * injectMembers or through the static helper, which the nearby list component calls directly with
 * its own memoized presenter.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list.nearby;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FindSomeOneNearbyListFragment_MembersInjector implements MembersInjector<FindSomeOneNearbyListFragment> {
  private final Provider<FindSomeOneNearbyListPresenter> presenterProvider;

  public FindSomeOneNearbyListFragment_MembersInjector(Provider<FindSomeOneNearbyListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindSomeOneNearbyListFragment> create(Provider<FindSomeOneNearbyListPresenter> presenterProvider) {
    return new FindSomeOneNearbyListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindSomeOneNearbyListFragment instance) {
    // Each call asks the provider again, so whether two fragments share a presenter depends on the
    // provider passed to create.
    injectMFollowFansListPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.findsomeone.list.nearby.FindSomeOneNearbyListFragment.mFollowFansListPresenter")
  public static void injectMFollowFansListPresenter(FindSomeOneNearbyListFragment instance,
      FindSomeOneNearbyListPresenter mFollowFansListPresenter) {
    // A plain field assignment, so the field must be visible to this package, and the fragment
    // must not use it before injection has run.
    instance.mFollowFansListPresenter = mFollowFansListPresenter;
  }
}
