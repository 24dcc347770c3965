/*
 * Dagger factory that yields the view held by AddEduInfoPresenterModule. Both get and the static
 * provideView call the module's provideView. checkNotNullFromProvides throws if that returns null,
 * so the module must be built with a non-null view.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.addedu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddEduInfoPresenterModule_ProvideViewFactory implements Factory<AddEduInfoContract.View> {
  private final AddEduInfoPresenterModule module;

  public AddEduInfoPresenterModule_ProvideViewFactory(AddEduInfoPresenterModule module) {
    this.module = module;
  }

  @Override
  public AddEduInfoContract.View get() {
    return provideView(module);
  }

  public static AddEduInfoPresenterModule_ProvideViewFactory create(AddEduInfoPresenterModule module) {
    return new AddEduInfoPresenterModule_ProvideViewFactory(module);
  }

  public static AddEduInfoContract.View provideView(AddEduInfoPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
