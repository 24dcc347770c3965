/*
 * Supplies the guide view held by a GuideModule and fails with an exception when that module holds
 * null.
 */
package com.evratix.thinksnsplus.modules.guide;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GuideViewFactory implements Factory<GuideContract.View> {
  private final GuideModule module;

  public GuideViewFactory(GuideModule module) {
    this.module = module;
  }

  public static GuideViewFactory create(GuideModule module) {
    return new GuideViewFactory(module);
  }

  public static GuideContract.View provideRootView(GuideModule instance) {
    // checkNotNullFromProvides throws NullPointerException when GuideModule was built with a null
    // view, so the failure surfaces when the presenter is built.
    return Preconditions.checkNotNullFromProvides(instance.getRootView());
  }

  @Override
  public GuideContract.View get() {
    return provideRootView(module);
  }
}
