/*
 * Factory that obtains the view from AddSchoolPresenterModule. The component calls the static
 * provideView directly. checkNotNullFromProvides rejects a null view, so the module must be built
 * with a non-null fragment.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.addSchool;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddSchoolPresenterModule_ProvideViewFactory implements Factory<AddSchoolContract.View> {
  private final AddSchoolPresenterModule module;

  public AddSchoolPresenterModule_ProvideViewFactory(AddSchoolPresenterModule module) {
    this.module = module;
  }

  @Override
  public AddSchoolContract.View get() {
    return provideView(module);
  }

  public static AddSchoolPresenterModule_ProvideViewFactory create(AddSchoolPresenterModule module) {
    return new AddSchoolPresenterModule_ProvideViewFactory(module);
  }

  public static AddSchoolContract.View provideView(AddSchoolPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
