/*
 * Supplies the contract view on each get by asking the module for it; nothing is cached, so every
 * call returns the module's current view.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CompleteAccountViewFactory implements Factory<CompleteAccountContract.View> {
  private final CompleteAccountModule module;

  public CompleteAccountViewFactory(CompleteAccountModule module) {
    this.module = module;
  }

  public static CompleteAccountViewFactory create(CompleteAccountModule module) {
    return new CompleteAccountViewFactory(module);
  }

  public static CompleteAccountContract.View provideView(CompleteAccountModule instance) {
    // A null view from the module raises an exception here before it can reach the presenter
    // constructor, as happens when the module was built with a null fragment.
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }

  @Override
  public CompleteAccountContract.View get() {
    return provideView(module);
  }
}
