/*
 * Sets the presenter field of ClassListFragment. injectMembers takes one presenter from the
 * provider and assigns it through the static injectMClassListPresenter, which
 * DaggerClassListPresenterComponent also calls directly. The field is package-private, so the
 * assignment works only from this package.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.classlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ClassListFragmentMembersInjector implements MembersInjector<ClassListFragment> {
  private final Provider<ClassListPresenter> mClassListPresenterProvider;

  public ClassListFragmentMembersInjector(Provider<ClassListPresenter> mClassListPresenterProvider) {
    this.mClassListPresenterProvider = mClassListPresenterProvider;
  }

  public static MembersInjector<ClassListFragment> create(Provider<ClassListPresenter> mClassListPresenterProvider) {
      return new ClassListFragmentMembersInjector(mClassListPresenterProvider);
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.qatopic.school.classlist.ClassListFragment.mClassListPresenter")
  public static void injectMClassListPresenter(ClassListFragment instance, ClassListPresenter mClassListPresenter) {
    instance.mClassListPresenter = mClassListPresenter;
  }

  @Override
  public void injectMembers(ClassListFragment instance) {
    // Calls the provider's get on each call, so whether repeated injections share one presenter
    // depends on the provider passed in.
    injectMClassListPresenter(instance, mClassListPresenterProvider.get());
  }
}
