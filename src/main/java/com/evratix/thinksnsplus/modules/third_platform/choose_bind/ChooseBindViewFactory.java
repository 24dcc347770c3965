/*
 * Supplies the choose-bind view by delegating to ChooseBindPresenterModule.provideView and
 * null-checking the result; nothing is cached, so each get asks the module again.
 */
package com.evratix.thinksnsplus.modules.third_platform.choose_bind;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChooseBindViewFactory
    implements Factory<ChooseBindContract.View> {
  private final ChooseBindPresenterModule module;

  public ChooseBindViewFactory(ChooseBindPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChooseBindContract.View get() {
    return provideView(module);
  }

  public static ChooseBindViewFactory create(ChooseBindPresenterModule module) {
    return new ChooseBindViewFactory(module);
  }

  /**
   * If the module was built with a null view, this throws when the presenter is first requested,
   * not when the module is created.
   */
  public static ChooseBindContract.View provideView(ChooseBindPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
