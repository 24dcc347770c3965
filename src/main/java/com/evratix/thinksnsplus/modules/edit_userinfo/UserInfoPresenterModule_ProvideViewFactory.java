/*
 * Adapts UserInfoPresenterModule.provideView into a Factory that calls the module on every get and
 * rejects a null result.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserInfoPresenterModule_ProvideViewFactory implements Factory<UserInfoContract.View> {
  private final UserInfoPresenterModule module;

  public UserInfoPresenterModule_ProvideViewFactory(UserInfoPresenterModule module) {
    this.module = module;
  }

  @Override
  public UserInfoContract.View get() {
    return proxyProvideView(module);
  }

  public static UserInfoPresenterModule_ProvideViewFactory create(UserInfoPresenterModule module) {
    return new UserInfoPresenterModule_ProvideViewFactory(module);
  }

  /** Proxies {@link UserInfoPresenterModule#provideView()}. */
  public static UserInfoContract.View proxyProvideView(UserInfoPresenterModule instance) {
    // If the module was built with a null view, this fails at get time rather than when the
    // component is built.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
