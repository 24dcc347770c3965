/*
 * Assigns a PersonalCenterPresenter to a fragment's presenter field. A Provider is held for
 * injectMembers, which asks it for a presenter on every call, while the static
 * injectMPersonalCenterPresenter lets a component pass an already obtained presenter directly,
 * which is the path the personal center component uses.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PersonalCenterFragmentMembersInjector implements MembersInjector<PersonalCenterFragment> {
  private final Provider<PersonalCenterPresenter> mPersonalCenterPresenterProvider;

  public PersonalCenterFragmentMembersInjector(Provider<PersonalCenterPresenter> mPersonalCenterPresenterProvider) {  
    this.mPersonalCenterPresenterProvider = mPersonalCenterPresenterProvider;
  }

  public static MembersInjector<PersonalCenterFragment> create(Provider<PersonalCenterPresenter> mPersonalCenterPresenterProvider) {  
      return new PersonalCenterFragmentMembersInjector(mPersonalCenterPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalCenterFragment instance) {  
    // Whether repeated calls share one presenter depends on the provider passed in, not on this
    // class.
    injectMPersonalCenterPresenter(instance, mPersonalCenterPresenterProvider.get());
  }
  
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment.mPersonalCenterPresenter")
  public static void injectMPersonalCenterPresenter(PersonalCenterFragment instance, PersonalCenterPresenter mPersonalCenterPresenter) {  
     // Writes the field directly, so the fragment's field must stay visible to this package for
     // the assignment to compile.
     instance.mPersonalCenterPresenter = mPersonalCenterPresenter;
  }
}
