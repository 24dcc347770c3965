/*
 * Exposes the strategy held by an ImageLoaderModule as a binding and checks that it is not null.
 * Unlike the image loader factory, repeated get calls return the same object, because the module
 * hands back its stored field.
 */
package com.evratix.common.di.module;

import com.evratix.common.utils.imageloader.loadstrategy.ImageLoaderStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProvideImageLoaderStrategyFactory implements Factory<ImageLoaderStrategy> {
  private final ImageLoaderModule module;

  public ProvideImageLoaderStrategyFactory(ImageLoaderModule module) {
    this.module = module;
  }

  @Override
  public ImageLoaderStrategy get() {
    return proxyProvideImageLoaderStrategy(module);
  }

  public static ProvideImageLoaderStrategyFactory create(ImageLoaderModule module) {
    return new ProvideImageLoaderStrategyFactory(module);
  }

  public static ImageLoaderStrategy proxyProvideImageLoaderStrategy(ImageLoaderModule instance) {
    // A null here means the module was built with a null strategy, and checkNotNullFromProvides
    // then throws.
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoaderStrategy());
  }
}
