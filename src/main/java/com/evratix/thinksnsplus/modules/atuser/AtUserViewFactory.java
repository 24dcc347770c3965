/*
 * Exposes AtUserModule's view as a factory, and its static provideView is what AtUserComponentImpl
 * calls directly.
 */
package com.evratix.thinksnsplus.modules.atuser;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AtUserViewFactory implements dagger.internal.Factory<AtUserContract.View> {
  private final AtUserModule module;

  public AtUserViewFactory(AtUserModule module) {

    this.module = module;
  }

  @Override
  public AtUserContract.View get() {
    return provideView(module);
  }

  public static AtUserViewFactory create(AtUserModule module) {
    return new AtUserViewFactory(module);
  }

  public static AtUserContract.View provideView(AtUserModule instance) {
    // This throws if provideView returns null, so a module built with a null view fails at
    // injection time rather than inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
