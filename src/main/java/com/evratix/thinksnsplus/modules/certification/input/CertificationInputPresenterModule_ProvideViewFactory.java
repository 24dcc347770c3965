/*
 * Dagger factory that hands out the view held by a CertificationInputPresenterModule, calling its
 * getView on each get.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CertificationInputPresenterModule_ProvideViewFactory implements Factory<CertificationInputContract.View> {
  private final CertificationInputPresenterModule module;

  public CertificationInputPresenterModule_ProvideViewFactory(CertificationInputPresenterModule module) {
    this.module = module;
  }

  @Override
  public CertificationInputContract.View get() {
    return provideView(module);
  }

  public static CertificationInputPresenterModule_ProvideViewFactory create(CertificationInputPresenterModule module) {
    return new CertificationInputPresenterModule_ProvideViewFactory(module);
  }

  public static CertificationInputContract.View provideView(CertificationInputPresenterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if getView returns null, so a module
    // constructed with a null view fails here, on the first request, not when the module is built.
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
