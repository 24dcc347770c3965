package com.evratix.baseproject.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evratix.thinksnsplus.R;

/**
 * A vertical ticker: it shows a few rows (the limit, 1 by default) from its adapter and, every
 * period, slides them up by one row so the next row comes in from below; after the last row the
 * first one follows again. With no more rows than the limit nothing moves.
 * <p>
 * The screen sets the adapter once ({@link #setDataAdapter}), then calls {@link #startScroll()}
 * whenever the adapter's data changed, and {@link #cancel()} when the screen goes away.
 * <p>
 * XML attributes (declare-styleable LimitScrollerView): lsv_limit, lsv_duration (ms of one
 * slide), lsv_period (ms between slides).
 */
public class LimitScrollerView extends FrameLayout {

    /**
     * Supplies the rows. getView builds a new row view for a position; it may return null, and
     * that row is then left out.
     */
    public interface LimitScrollAdapter {
        int getCount();

        View getView(int position);
    }

    private static final int DEFAULT_LIMIT = 1;
    private static final int DEFAULT_DURATION = 800;
    private static final int DEFAULT_PERIOD = 3000;

    private int mLimit = DEFAULT_LIMIT;
    private int mDuration = DEFAULT_DURATION;
    private int mPeriod = DEFAULT_PERIOD;

    /** The rows on screen. */
    private LinearLayout mBoxShown;
    /** The rows coming in from below during a slide. */
    private LinearLayout mBoxNext;

    private LimitScrollAdapter mAdapter;
    /** The adapter position of the first row on screen. */
    private int mFirstPosition;
    private boolean mScrolling;
    /** Sliding was on when the view left the window. */
    private boolean mResumeOnAttach;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            scrollOneRow();
        }
    };

    public LimitScrollerView(Context context) {
        this(context, null);
    }

    public LimitScrollerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitScrollerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LimitScrollerView, defStyleAttr, 0);
            try {
                mLimit = Math.max(1, array.getInt(R.styleable.LimitScrollerView_lsv_limit, DEFAULT_LIMIT));
                mDuration = Math.max(0, array.getInt(R.styleable.LimitScrollerView_lsv_duration, DEFAULT_DURATION));
                mPeriod = Math.max(mDuration, array.getInt(R.styleable.LimitScrollerView_lsv_period, DEFAULT_PERIOD));
            } finally {
                array.recycle();
            }
        }
        // The rows slide past the edges; only what is inside the view shows.
        setClipChildren(true);
        mBoxShown = newBox(context);
        mBoxNext = newBox(context);
        mBoxNext.setVisibility(INVISIBLE);
        addView(mBoxShown);
        addView(mBoxNext);
    }

    private static LinearLayout newBox(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return box;
    }

    /**
     * Sets where the rows come from. Nothing is shown until {@link #startScroll()}.
     */
    public void setDataAdapter(LimitScrollAdapter adapter) {
        cancel();
        mResumeOnAttach = false;
        mAdapter = adapter;
    }

    public LimitScrollAdapter getDataAdapter() {
        return mAdapter;
    }

    /**
     * @param limit how many rows show at once, at least 1; applies from the next startScroll
     */
    public void setLimit(int limit) {
        mLimit = Math.max(1, limit);
    }

    /**
     * @param duration ms one slide takes
     * @param period   ms from one slide to the next; at least the duration
     */
    public void setTime(int duration, int period) {
        mDuration = Math.max(0, duration);
        mPeriod = Math.max(mDuration, period);
    }

    /**
     * (Re)starts from the adapter's first row: shows the first rows and, when the adapter has
     * more rows than fit, slides every period. An empty adapter clears the view.
     */
    public void startScroll() {
        stopSliding();
        mFirstPosition = 0;
        int count = count();
        if (count == 0) {
            mBoxShown.removeAllViews();
            mBoxNext.removeAllViews();
            return;
        }
        fill(mBoxShown, 0, Math.min(mLimit, count));
        if (count > mLimit) {
            mScrolling = true;
            postDelayed(mScrollTask, mPeriod);
        }
    }

    /**
     * Stops sliding and leaves the rows on screen as they are.
     */
    public void cancel() {
        mResumeOnAttach = false;
        stopSliding();
    }

    private void stopSliding() {
        mScrolling = false;
        removeCallbacks(mScrollTask);
        mBoxShown.animate().cancel();
        mBoxNext.animate().cancel();
        mBoxShown.setTranslationY(0);
        mBoxNext.setTranslationY(0);
        mBoxNext.setVisibility(INVISIBLE);
    }

    /**
     * @return whether the rows are sliding
     */
    public boolean isScrolling() {
        return mScrolling;
    }

    private int count() {
        return mAdapter == null ? 0 : Math.max(0, mAdapter.getCount());
    }

    /**
     * Puts the rows from position first on, wrapping at the end, into the box.
     */
    private void fill(LinearLayout box, int first, int rows) {
        box.removeAllViews();
        int count = count();
        for (int i = 0; i < rows && count > 0; i++) {
            View row = mAdapter.getView((first + i) % count);
            if (row == null) {
                continue;
            }
            if (row.getParent() instanceof ViewGroup) {
                ((ViewGroup) row.getParent()).removeView(row);
            }
            box.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void scrollOneRow() {
        int count = count();
        if (!mScrolling || count <= mLimit) {
            mScrolling = false;
            return;
        }
        final int next = (mFirstPosition + 1) % count;
        fill(mBoxNext, next, mLimit);
        // One row's height: the shown box holds mLimit rows of, as a rule, the same height.
        int shownHeight = mBoxShown.getHeight();
        int step = mBoxShown.getChildCount() > 0 ? shownHeight / mBoxShown.getChildCount() : shownHeight;
        if (step <= 0 || mDuration == 0) {
            // Not laid out (or no animation wanted): the next rows simply replace the shown ones.
            swapBoxes(next);
            return;
        }
        mBoxNext.setTranslationY(step);
        mBoxNext.setVisibility(VISIBLE);
        mBoxShown.animate().translationY(-step).setDuration(mDuration).start();
        mBoxNext.animate().translationY(0).setDuration(mDuration).withEndAction(new Runnable() {
            @Override
            public void run() {
                swapBoxes(next);
            }
        }).start();
    }

    private void swapBoxes(int first) {
        LinearLayout old = mBoxShown;
        mBoxShown = mBoxNext;
        mBoxNext = old;
        mBoxShown.setTranslationY(0);
        mBoxShown.setVisibility(VISIBLE);
        mBoxNext.setTranslationY(0);
        mBoxNext.setVisibility(INVISIBLE);
        mBoxNext.removeAllViews();
        mFirstPosition = first;
        if (mScrolling) {
            postDelayed(mScrollTask, Math.max(0, mPeriod - mDuration));
        }
    }

    /**
     * Taken off the screen (e.g. its page left the pager): the sliding pauses, and goes on from
     * the rows shown when the view comes back.
     */
    @Override
    protected void onDetachedFromWindow() {
        mResumeOnAttach = mScrolling;
        stopSliding();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mResumeOnAttach && count() > mLimit) {
            mResumeOnAttach = false;
            mScrolling = true;
            postDelayed(mScrollTask, mPeriod);
        }
    }
}
