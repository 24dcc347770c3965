// Stand-in for scwang90's SmartRefreshLayout 1.x: a layout around a scrolling content view that,
// when the content is at its top and is pulled down far enough, starts a refresh (and, at its bottom
// pulled up, a load), calls the listeners and holds the header or footer in view until
// finishRefresh / finishLoadMore. Children: one child is the content; two are a header and the
// content; three are a header, the content and a footer.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshContent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;

    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    /** Lets the content be dragged past its ends even where refresh or load-more is off. */
    protected boolean mEnableOverScrollDrag = false;
    protected RefreshContent mRefreshContent = new RefreshContent() {
        @Override
        public View getScrollableView() {
            return contentView();
        }
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int defaultTrigger;
    private RefreshState mState = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreSetByHand;
    private float offset;
    private float downY;
    private int dragDirection;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultTrigger = Math.round(60 * getResources().getDisplayMetrics().density);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreSetByHand = true;
        mEnableLoadMore = enabled;
        return this;
    }

    /** Starts a refresh as if pulled, unless refresh is off or a refresh or load is running. */
    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !isEnableRefreshOrLoadMore(mEnableRefresh)) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    /** Ends a running refresh after delayed milliseconds and moves the content back. */
    @Override
    public RefreshLayout finishRefresh(int delayed) {
        finish(RefreshState.Refreshing, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    /** Ends a running load after delayed milliseconds and moves the content back. */
    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        finish(RefreshState.Loading, delayed);
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Also turns load-more on, unless setEnableLoadMore has been called. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        // When setEnableLoadMore was never called, passing null here switches load-more off in
        // this stub; the library's 1.x layout only ever switches it on here, since it ORs the
        // current value with whether a listener is being set.
        if (!loadMoreSetByHand) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    /** Whether refresh or load-more with this switch can happen: the switch is on and the layout enabled. */
    protected boolean isEnableRefreshOrLoadMore(boolean enable) {
        return enable && isEnabled();
    }

    private void finish(final RefreshState running, int delayed) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == running) {
                    mState = RefreshState.None;
                    animateTo(0);
                }
            }
        }, Math.max(0, delayed));
    }

    private void startRefresh() {
        mState = RefreshState.Refreshing;
        animateTo(heightOf(headerView()));
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mState = RefreshState.Loading;
        animateTo(-heightOf(footerView()));
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private View headerView() {
        return getChildCount() >= 2 ? getChildAt(0) : null;
    }

    private View contentView() {
        int count = getChildCount();
        return count == 0 ? null : getChildAt(count == 1 ? 0 : 1);
    }

    private View footerView() {
        return getChildCount() >= 3 ? getChildAt(2) : null;
    }

    private static int heightOf(View view) {
        return view == null ? 0 : view.getMeasuredHeight();
    }

    private int trigger(View view) {
        int height = heightOf(view);
        return height > 0 ? height : defaultTrigger;
    }

    // ----- touch -----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragDirection = 0;
        } else if (action == MotionEvent.ACTION_MOVE) {
            detectDrag(ev.getY());
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragDirection = 0;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                detectDrag(ev.getY());
                if (dragDirection != 0) {
                    float moved = (ev.getY() - downY) * DRAG_RATE;
                    setOffset(dragDirection > 0 ? Math.max(0, moved) : Math.min(0, moved));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    dragDirection = 0;
                    release();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** A pull starts when the content is at the matching end and the pull is allowed. */
    private void detectDrag(float y) {
        if (dragDirection != 0 || mState != RefreshState.None) {
            return;
        }
        float dy = y - downY;
        View content = contentView();
        if (dy > touchSlop && (isEnableRefreshOrLoadMore(mEnableRefresh) || mEnableOverScrollDrag)
                && !SmartUtil.canScrollVertically(content, -1)) {
            dragDirection = 1;
            mState = RefreshState.PullDownToRefresh;
        } else if (dy < -touchSlop && (isEnableRefreshOrLoadMore(mEnableLoadMore) || mEnableOverScrollDrag)
                && !SmartUtil.canScrollVertically(content, 1)) {
            dragDirection = -1;
            mState = RefreshState.PullUpToLoad;
        }
        if (dragDirection != 0) {
            if (animator != null) {
                animator.cancel();
            }
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    private void release() {
        if (mState == RefreshState.PullDownToRefresh && offset >= trigger(headerView())
                && isEnableRefreshOrLoadMore(mEnableRefresh)) {
            startRefresh();
        } else if (mState == RefreshState.PullUpToLoad && -offset >= trigger(footerView())
                && isEnableRefreshOrLoadMore(mEnableLoadMore)) {
            startLoadMore();
        } else {
            mState = RefreshState.None;
            animateTo(0);
        }
    }

    // ----- moving and layout -----

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        if (offset == target) {
            return;
        }
        animator = ValueAnimator.ofFloat(offset, target).setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount() && i < 3; i++) {
            getChildAt(i).setTranslationY(value);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = contentView();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == content) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            } else {
                measureChild(child, widthMeasureSpec, unspecified);
            }
        }
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = contentView();
        int contentBottom = top;
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
            contentBottom = top + content.getMeasuredHeight();
        }
        View header = headerView();
        if (header != null) {
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
        View footer = footerView();
        if (footer != null) {
            footer.layout(left, contentBottom, left + footer.getMeasuredWidth(), contentBottom + footer.getMeasuredHeight());
        }
        setOffset(offset);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.end();
        }
        super.onDetachedFromWindow();
    }
}
