package com.evratix.common.utils.imageloader.loadstrategy;

import android.content.Context;
import android.widget.ImageView;

/**
 * How images are loaded (the app hands in its implementation through ImageLoaderModule).
 */
public interface ImageLoaderStrategy {
    void loadImage(Context context, String url, ImageView imageView);
}
