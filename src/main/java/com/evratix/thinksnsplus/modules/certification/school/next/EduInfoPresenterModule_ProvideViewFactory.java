/*
 * Hands out the view held by an EduInfoPresenterModule, either through get on an instance or
 * through the static provideView that the component calls directly.
 */
package com.evratix.thinksnsplus.modules.certification.school.next;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EduInfoPresenterModule_ProvideViewFactory implements Factory<EduInfoContract.View> {
  private final EduInfoPresenterModule module;

  public EduInfoPresenterModule_ProvideViewFactory(EduInfoPresenterModule module) {
    this.module = module;
  }

  @Override
  public EduInfoContract.View get() {
    return provideView(module);
  }

  public static EduInfoPresenterModule_ProvideViewFactory create(EduInfoPresenterModule module) {
    return new EduInfoPresenterModule_ProvideViewFactory(module);
  }

  public static EduInfoContract.View provideView(EduInfoPresenterModule instance) {
    // A null view from the module throws a NullPointerException here instead of reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
