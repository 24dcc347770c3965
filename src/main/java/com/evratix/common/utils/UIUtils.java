package com.evratix.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Screen sizes, drawables ready for TextView compound slots, resources looked up by name.
 */
public final class UIUtils {

    private UIUtils() {
    }

    /**
     * The drawable resource with its bounds set to its own size, as
     * TextView.setCompoundDrawables needs. Null for 0 or a missing resource.
     */
    public static Drawable getCompoundDrawables(Context context, int resId) {
        return getCompoundDrawables(context, resId, 0);
    }

    /**
     * Like {@link #getCompoundDrawables(Context, int)}, tinted with the colour resource colorRes
     * (0 for no tint). The tint applies to this drawable only, not to others of the resource.
     */
    public static Drawable getCompoundDrawables(Context context, int resId, int colorRes) {
        if (context == null || resId == 0) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        if (colorRes != 0) {
            drawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    /**
     * The width of the screen, in pixels.
     */
    public static int getWindowWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * The id of the app's resource of that type and name ("siv_0", "id"), 0 when there is none.
     */
    public static int getResourceByName(String name, String type, Context context) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
