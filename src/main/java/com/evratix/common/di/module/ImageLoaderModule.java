/*
 * Supplies the strategy given to the constructor, and an ImageLoader built around it, to the
 * dependency graph. Both bindings carry singleton scope.
 */
package com.evratix.common.di.module;

import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.common.utils.imageloader.loadstrategy.ImageLoaderStrategy;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ImageLoaderModule {

    private ImageLoaderStrategy imageLoaderStrategy;

    public ImageLoaderModule(ImageLoaderStrategy imageLoaderStrategy) {
        this.imageLoaderStrategy = imageLoaderStrategy;
    }

    @Provides
    @Singleton
    public ImageLoader provideImageLoader() {
        // Each call builds a new ImageLoader on the same strategy object.
        return new ImageLoader(imageLoaderStrategy);
    }

    @Singleton
    @Provides
    public ImageLoaderStrategy provideImageLoaderStrategy() {
        return imageLoaderStrategy;
    }

}
