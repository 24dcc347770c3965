/*
 * Writes a FindSomeOneListPresenter into FindSomeOneListFragment's mFindSomeOneListPresenter
 * field. The instance path pulls a presenter from the stored Provider on each injectMembers call.
 * The static method lets a caller that already holds a presenter, such as
 * DaggerFindSomeOneListPresenterComponent, assign it directly.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FindSomeOneListPresenterMembersInjector implements MembersInjector<FindSomeOneListFragment> {
  private final Provider<FindSomeOneListPresenter> mFindSomeOneListPresenterProvider;

  public FindSomeOneListPresenterMembersInjector(Provider<FindSomeOneListPresenter> mFindSomeOneListPresenterProvider) {
    this.mFindSomeOneListPresenterProvider = mFindSomeOneListPresenterProvider;
  }

  public static MembersInjector<FindSomeOneListFragment> create(
      Provider<FindSomeOneListPresenter> mFindSomeOneListPresenterProvider) {
    return new FindSomeOneListPresenterMembersInjector(mFindSomeOneListPresenterProvider);
  }

  @Override
  public void injectMembers(FindSomeOneListFragment instance) {
    injectMFindSomeOneListPresenter(instance, mFindSomeOneListPresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.findsomeone.list.FindSomeOneListFragment.mFindSomeOneListPresenter")
  public static void injectMFindSomeOneListPresenter(
      FindSomeOneListFragment instance, FindSomeOneListPresenter mFindSomeOneListPresenter) {
    // A plain field assignment from the same package, so the fragment's field must not be private.
    instance.mFindSomeOneListPresenter = mFindSomeOneListPresenter;
  }
}
