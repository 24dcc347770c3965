/*
 * Dagger factory that yields the module's view. Every get delegates to provideView, and
 * checkNotNullFromProvides rejects a null view.
 */
package com.evratix.thinksnsplus.modules.certification.school;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CertifySchoolModule_ProvideViewFactory
    implements Factory<CertifySchoolContract.View> {
  private final CertifySchoolModule module;

  public CertifySchoolModule_ProvideViewFactory(CertifySchoolModule module) {
    this.module = module;
  }

  @Override
  public CertifySchoolContract.View get() {
    return provideView(module);
  }

  public static CertifySchoolModule_ProvideViewFactory create(CertifySchoolModule module) {
    return new CertifySchoolModule_ProvideViewFactory(module);
  }

  /**
   * The static form lets callers get the view without creating a factory instance.
   */
  public static CertifySchoolContract.View provideView(CertifySchoolModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
