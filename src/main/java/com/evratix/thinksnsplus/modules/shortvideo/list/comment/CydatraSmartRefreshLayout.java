/*
 * Pull-to-refresh layout that turns on over-scroll drag in both constructors. It reports that it
 * can scroll up while refresh is enabled and down while load-more is enabled, even when the
 * content itself cannot scroll.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.util.SmartUtil;

public class CydatraSmartRefreshLayout extends SmartRefreshLayout {


    public CydatraSmartRefreshLayout(Context context) {
        super(context);
        mEnableOverScrollDrag = true;
    }

    public CydatraSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEnableOverScrollDrag = true;
    }


    @Override
    public boolean canScrollVertically(int direction) {
        View scrollableView = mRefreshContent.getScrollableView();
        // A negative direction means upward; a direction of 0 falls through and always reports
        // true.
        if (direction < 0) {
            return isEnableRefreshOrLoadMore(mEnableRefresh) || SmartUtil.canScrollVertically(scrollableView, -1);
        } else if (direction > 0) {
            return isEnableRefreshOrLoadMore(mEnableLoadMore) || SmartUtil.canScrollVertically(scrollableView, 1);
        }
        return true;
    }
}
