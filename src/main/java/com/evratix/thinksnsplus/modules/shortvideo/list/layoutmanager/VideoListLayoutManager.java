package com.evratix.thinksnsplus.modules.shortvideo.list.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that moves a page (one item) at a time, like a pager: a scroll comes to rest on one item,
 * and the listener hears when the first layout is done and which page is selected.
 */
public class VideoListLayoutManager extends LinearLayoutManager {

    public interface OnViewPagerListener {
        /**
         * The first pages are laid out.
         */
        void onInitComplete();

        /**
         * The scroll left this page for another.
         *
         * @param isNext whether the pages moved on (the released one was before)
         */
        void onPageRelease(boolean isNext, int position);

        /**
         * The scroll came to rest on this page.
         *
         * @param isBottom whether it is the last page
         */
        void onPageSelected(int position, boolean isBottom);
    }

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    private boolean mInitComplete;
    private int mSelected = -1;

    public VideoListLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener onViewPagerListener) {
        mOnViewPagerListener = onViewPagerListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (view.getOnFlingListener() == null) {
            mSnapHelper.attachToRecyclerView(view);
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (!mInitComplete && getChildCount() > 0 && mOnViewPagerListener != null) {
            mInitComplete = true;
            mOnViewPagerListener.onInitComplete();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || mOnViewPagerListener == null) {
            return;
        }
        View snap = mSnapHelper.findSnapView(this);
        if (snap != null) {
            int position = getPosition(snap);
            if (mSelected >= 0 && mSelected != position) {
                mOnViewPagerListener.onPageRelease(position > mSelected, mSelected);
            }
            mSelected = position;
            mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        mInitComplete = false;
    }
}
