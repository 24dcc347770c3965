/*
 * Dagger factory that supplies BindPhoneContract.View by calling provideView on the module it
 * holds; get and the static proxy share one path.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BindPhonePresenterModule_ProvideViewFactory
    implements Factory<BindPhoneContract.View> {
  private final BindPhonePresenterModule module;

  public BindPhonePresenterModule_ProvideViewFactory(BindPhonePresenterModule module) {
    this.module = module;
  }

  @Override
  public BindPhoneContract.View get() {
    return proxyProvideView(module);
  }

  public static BindPhonePresenterModule_ProvideViewFactory create(BindPhonePresenterModule module) {
    return new BindPhonePresenterModule_ProvideViewFactory(module);
  }

  /** Proxies {@link BindPhonePresenterModule#provideView()}. */
  public static BindPhoneContract.View proxyProvideView(BindPhonePresenterModule instance) {
    // Throws if provideView returns null, so a module built with a null view fails here rather
    // than later in the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
