/*
 * Exposes the view held by a ScanCodePresenterModule as a Factory, reading it through the module's
 * provides method each time get is called.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScanCodeViewFactory implements Factory<ScanCodeContract.View> {
  private final ScanCodePresenterModule module;

  public ScanCodeViewFactory(ScanCodePresenterModule module) {
    this.module = module;
  }

  @Override
  public ScanCodeContract.View get() {
    return provideView(module);
  }

  public static ScanCodeViewFactory create(ScanCodePresenterModule module) {
    return new ScanCodeViewFactory(module);
  }

  /**
   * Throws a NullPointerException if the module holds a null view, so this path cannot build a
   * presenter with a null rootView.
   */
  public static ScanCodeContract.View provideView(ScanCodePresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
