package com.evratix.common.utils;

import androidx.core.content.ContextCompat;

import com.evratix.common.base.BaseApplication;

/**
 * Colours of the app's theme, read through the application context so that views and pop-ups
 * without a context at hand can use them.
 */
public final class SkinUtils {

    private SkinUtils() {
    }

    /**
     * The colour of the colour resource colorRes.
     */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(BaseApplication.getBaseContxt(), colorRes);
    }
}
