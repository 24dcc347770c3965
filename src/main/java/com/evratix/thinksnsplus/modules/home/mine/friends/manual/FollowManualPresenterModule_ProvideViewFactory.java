/*
 * Supplies the screen's view from FollowManualPresenterModule. The factory has no scope, so each
 * get calls provideView again, which returns the stored view. provideInstance rejects a null view
 * with an exception, so a module built with null fails when the presenter is first built.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.manual;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FollowManualPresenterModule_ProvideViewFactory implements Factory<FollowManaulContract.View> {
  private final FollowManualPresenterModule module;

  public FollowManualPresenterModule_ProvideViewFactory(FollowManualPresenterModule module) {
    this.module = module;
  }

  @Override
  public FollowManaulContract.View get() {
    return provideInstance(module);
  }

  public static FollowManaulContract.View provideInstance(FollowManualPresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }

  public static FollowManualPresenterModule_ProvideViewFactory create(
      FollowManualPresenterModule module) {
    return new FollowManualPresenterModule_ProvideViewFactory(module);
  }
}
