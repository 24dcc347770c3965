// Stand-in for scwang90's SmartRefreshLayout 1.x RefreshContent: the layout's content child, the
// view whose scrolling decides whether a pull refreshes or loads.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshContent {
    /** The content view, or null while the layout has none. */
    View getScrollableView();
}
