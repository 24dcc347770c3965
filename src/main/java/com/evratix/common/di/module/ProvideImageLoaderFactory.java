/*
 * Produces ImageLoader instances by delegating to ImageLoaderModule.provideImageLoader and
 * rejecting a null result. The factory stores nothing but the module, so each get call returns a
 * new loader built on the module's strategy.
 */
package com.evratix.common.di.module;

import com.evratix.common.utils.imageloader.core.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final ImageLoaderModule module;

  public ProvideImageLoaderFactory(ImageLoaderModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    return proxyProvideImageLoader(module);
  }

  public static ProvideImageLoaderFactory create(ImageLoaderModule module) {
    return new ProvideImageLoaderFactory(module);
  }

  /**
   * Static entry point that works without a factory instance; it throws NullPointerException if
   * the module returns null.
   */
  public static ImageLoader proxyProvideImageLoader(ImageLoaderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader());
  }
}
