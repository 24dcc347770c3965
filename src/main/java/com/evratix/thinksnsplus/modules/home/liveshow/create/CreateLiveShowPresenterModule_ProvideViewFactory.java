/*
 * Yields the view held by a CreateLiveShowPresenterModule, either through an instance whose get
 * reads the module on each call or through the static provideView that the component calls
 * directly.
 */
package com.evratix.thinksnsplus.modules.home.liveshow.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateLiveShowPresenterModule_ProvideViewFactory
        implements Factory<CreateLiveShowContract.View> {
  private final CreateLiveShowPresenterModule module;

  public CreateLiveShowPresenterModule_ProvideViewFactory(CreateLiveShowPresenterModule module) {
    this.module = module;
  }

  @Override
  public CreateLiveShowContract.View get() {
    return provideView(module);
  }

  public static CreateLiveShowPresenterModule_ProvideViewFactory create(
      CreateLiveShowPresenterModule module) {
    return new CreateLiveShowPresenterModule_ProvideViewFactory(module);
  }

  public static CreateLiveShowContract.View provideView(CreateLiveShowPresenterModule instance) {
    // Throws if the module's provideView returns null, so a null view fails here instead of
    // reaching the presenter's constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
