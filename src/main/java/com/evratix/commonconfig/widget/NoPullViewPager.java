package com.evratix.commonconfig.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that the finger does not move: pages change only through setCurrentItem (the home
 * screen's tabs). {@link #setCanScroll(boolean)} gives the swipe back.
 */
public class NoPullViewPager extends ViewPager {

    private boolean mCanScroll;

    public NoPullViewPager(Context context) {
        super(context);
    }

    public NoPullViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param canScroll true to let the finger swipe between pages
     */
    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without swiping the touches go to the page's own views.
        return mCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mCanScroll && super.onTouchEvent(ev);
    }
}
