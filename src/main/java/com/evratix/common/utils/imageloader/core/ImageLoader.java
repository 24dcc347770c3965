/*
 * Forwards every loadImage call unchanged to the strategy given at construction, so that strategy
 * alone decides how images are fetched and shown.
 */
package com.evratix.common.utils.imageloader.core;

import android.content.Context;
import android.widget.ImageView;

import com.evratix.common.utils.imageloader.loadstrategy.ImageLoaderStrategy;

/**
 * Loads images through the strategy it was built with.
 */
public class ImageLoader {
    private final ImageLoaderStrategy mStrategy;

    /**
     * A null strategy fails only at the first load.
     */
    public ImageLoader(ImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        mStrategy.loadImage(context, url, imageView);
    }
}
