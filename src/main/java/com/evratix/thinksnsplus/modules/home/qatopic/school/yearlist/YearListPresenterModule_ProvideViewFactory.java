/*
 * Adapts YearListPresenterModule.provideView to Dagger's Factory interface. Each get delegates to
 * the static provideView, which calls the module and rejects a null result. The component builds
 * it with create and uses it as the view provider for the presenter factory.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.yearlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class YearListPresenterModule_ProvideViewFactory implements Factory<YearListContract.View> {
  private final YearListPresenterModule module;

  public YearListPresenterModule_ProvideViewFactory(YearListPresenterModule module) {
    this.module = module;
  }

  @Override
  public YearListContract.View get() {
    return provideView(module);
  }

  public static YearListPresenterModule_ProvideViewFactory create(YearListPresenterModule module) {
    return new YearListPresenterModule_ProvideViewFactory(module);
  }

  public static YearListContract.View provideView(YearListPresenterModule instance) {
    // If the module was built with a null view, this throws a NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
