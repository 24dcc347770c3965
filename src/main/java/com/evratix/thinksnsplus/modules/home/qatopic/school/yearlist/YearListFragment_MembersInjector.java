/*
 * Assigns YearListFragment's package-visible mYearListPresenter field. injectMembers takes one
 * presenter from the provider on each call. The static injectMYearListPresenter lets a caller
 * assign an instance it already holds, which is how YearListPresenterComponentImpl uses it.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.yearlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class YearListFragment_MembersInjector implements MembersInjector<YearListFragment> {
  private final Provider<YearListPresenter> mYearListPresenterProvider;

  public YearListFragment_MembersInjector(Provider<YearListPresenter> mYearListPresenterProvider) {
    this.mYearListPresenterProvider = mYearListPresenterProvider;
  }

  public static MembersInjector<YearListFragment> create(
      Provider<YearListPresenter> mYearListPresenterProvider) {
    return new YearListFragment_MembersInjector(mYearListPresenterProvider);
  }

  @Override
  public void injectMembers(YearListFragment instance) {
    injectMYearListPresenter(instance, mYearListPresenterProvider.get());
  }

  /**
   * The annotation names the exact field being written, so renaming mYearListPresenter in the
   * fragment must be mirrored here.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.qatopic.school.yearlist.YearListFragment.mYearListPresenter")
  public static void injectMYearListPresenter(
      YearListFragment instance, YearListPresenter mYearListPresenter) {
    instance.mYearListPresenter = mYearListPresenter;
  }
}
