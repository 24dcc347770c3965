// Stand-in for com.zhiqi:liuhaitools's NotchScreenHelper: lets an activity's window lay its content
// out into the display cutout (the notch), using the platform cutout mode on Android 9 and later.
package com.zhiqi.liuhaitools;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public class NotchScreenHelper {
    private static final NotchScreenHelper INSTANCE = new NotchScreenHelper();

    public static NotchScreenHelper getInstance() {
        return INSTANCE;
    }

    /** Lets the window use the cutout area on short edges. Before Android 9 nothing changes. */
    public void adaptNotch(Window window, Activity activity) {
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(lp);
    }

    /** The same as adaptNotch. */
    public void adaptNotchScreen(Window window, Activity activity) {
        adaptNotch(window, activity);
    }
}
