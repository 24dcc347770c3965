/*
 * Dagger factory that returns the view held by a GalleryModule on each get() call, through the
 * module's provideView. The static provideView wraps the result in a non-null check, so a module
 * built with a null view makes get() throw instead of injecting null.
 */
package com.evratix.thinksnsplus.modules.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GalleryModule_ProvideViewFactory implements Factory<GalleryConstract.View> {
  private final GalleryModule module;

  public GalleryModule_ProvideViewFactory(GalleryModule module) {
    this.module = module;
  }

  @Override
  public GalleryConstract.View get() {
    return provideView(module);
  }

  public static GalleryModule_ProvideViewFactory create(GalleryModule module) {
    return new GalleryModule_ProvideViewFactory(module);
  }

  public static GalleryConstract.View provideView(GalleryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
