// Stand-in for com.trycatch:mysnackbar's ScreenUtil: screen helpers the app calls, a navigation
// bar check and a picture of the top of a WebView.
package com.trycatch.mysnackbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.Display;
import android.webkit.WebView;

public class ScreenUtil {

    /**
     * True when part of the real display is taken by a navigation bar: the size the app may use is
     * smaller than the whole display.
     */
    public static boolean isNavigationBarExist(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        display.getRealMetrics(real);
        display.getMetrics(usable);
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels;
    }

    /**
     * Draws the page from its top into a bitmap as wide as the WebView and as high as the view,
     * but no higher than the screen.
     */
    public static Bitmap captureWebViewTop(Context context, WebView webView) {
        int width = Math.max(1, webView.getWidth());
        int height = webView.getHeight();
        if (context != null) {
            height = Math.min(height, context.getResources().getDisplayMetrics().heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, height), Bitmap.Config.ARGB_8888);
        webView.draw(new Canvas(bitmap));
        return bitmap;
    }
}
