// Stand-in for scwang90's SmartRefreshLayout 1.x SmartUtil: whether a view can still scroll up
// (direction < 0) or down (direction > 0).
package com.scwang.smartrefresh.layout.util;

import android.view.View;

public class SmartUtil {
    public static boolean canScrollVertically(View targetView, int direction) {
        return targetView != null && targetView.canScrollVertically(direction);
    }
}
