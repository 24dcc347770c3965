package com.evratix.common.utils;

import android.graphics.BitmapFactory;

/**
 * Facts about pictures without loading them whole.
 */
public final class DrawableProvider {

    private DrawableProvider() {
    }

    /**
     * The size of the picture in the file (outWidth, outHeight, outMimeType), read from its
     * header only. Both sizes are 0 when the file is missing or is no picture.
     */
    public static BitmapFactory.Options getPicsWHByFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (path != null) {
            BitmapFactory.decodeFile(path, options);
        }
        if (options.outWidth < 0) {
            options.outWidth = 0;
        }
        if (options.outHeight < 0) {
            options.outHeight = 0;
        }
        return options;
    }
}
