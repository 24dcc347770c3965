/*
 * Dagger factory exposing the module's view; both get and the static provideView call getView on
 * the module.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateKownledgePresenterModule_ProvideViewFactory implements Factory<CreateKownledgeContract.View> {
  private final CreateKownledgePresenterModule module;

  public CreateKownledgePresenterModule_ProvideViewFactory(CreateKownledgePresenterModule module) {
    this.module = module;
  }

  @Override
  public CreateKownledgeContract.View get() {
    return provideView(module);
  }

  public static CreateKownledgePresenterModule_ProvideViewFactory create(CreateKownledgePresenterModule module) {
    return new CreateKownledgePresenterModule_ProvideViewFactory(module);
  }

  public static CreateKownledgeContract.View provideView(CreateKownledgePresenterModule instance) {
    // checkNotNullFromProvides throws if getView returns null. A module built with a null view
    // therefore fails at the first presenter creation rather than later.
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
