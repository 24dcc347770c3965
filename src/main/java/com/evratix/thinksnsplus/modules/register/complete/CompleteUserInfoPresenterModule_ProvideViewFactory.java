/*
 * Wraps the module's getView as a Provider: get and the static provideView both read the view from
 * the module held here, and checkNotNullFromProvides throws instead of returning null.
 */
package com.evratix.thinksnsplus.modules.register.complete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompleteUserInfoPresenterModule_ProvideViewFactory
    implements Factory<CompleteUserInfoContract.View> {
  private final CompleteUserInfoPresenterModule module;

  public CompleteUserInfoPresenterModule_ProvideViewFactory(
      CompleteUserInfoPresenterModule module) {
    this.module = module;
  }

  @Override
  public CompleteUserInfoContract.View get() {
    return provideView(module);
  }

  public static CompleteUserInfoPresenterModule_ProvideViewFactory create(
      CompleteUserInfoPresenterModule module) {
    return new CompleteUserInfoPresenterModule_ProvideViewFactory(module);
  }

  public static CompleteUserInfoContract.View provideView(
      CompleteUserInfoPresenterModule instance) {
    // getView returns the field set once in the module's constructor, so every get returns the
    // view the module was built with.
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
