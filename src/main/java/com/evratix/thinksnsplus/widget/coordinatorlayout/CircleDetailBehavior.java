package com.evratix.thinksnsplus.widget.coordinatorlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.evratix.thinksnsplus.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The behaviour of the circle detail header (the AppBarLayout of fragment_circle, set with
 * app:layout_behavior). Two things on top of the AppBarLayout's own scrolling:
 * <ul>
 * <li>the toolbar follows the collapse: at every offset the listener gets the collapsed share
 * (0 open, 1 collapsed) and the title, background and icon colours for it, from white icons on a
 * clear bar to dark ones on a white bar;</li>
 * <li>pull to refresh: pulling the list down while the header is fully open stretches the header;
 * let go beyond {@link #REFRESH_TRIGGER_DP} and the listener is asked to refresh
 * ({@link onRefreshChangeListener#doRefresh()}), with the refresh mark shown until
 * {@link #stopRefreshing()}.</li>
 * </ul>
 */
public class CircleDetailBehavior extends AppBarLayout.Behavior {

    /** How far (dp) the header must be pulled for a refresh. */
    private static final float REFRESH_TRIGGER_DP = 64;
    /** The header is not stretched beyond this (dp). */
    private static final float MAX_PULL_DP = 160;
    /** The pull follows the finger at this rate, so it feels elastic. */
    private static final float PULL_RATE = 0.5f;
    private static final long RESET_DURATION = 200;

    /** The toolbar's title and icons when collapsed. */
    private static final int COLLAPSED_CONTENT_COLOR = 0xFF333333;

    private onRefreshChangeListener mOnRefreshChangeListener;
    private AppBarLayout mAppBarLayout;
    private final AppBarLayout.OnOffsetChangedListener mOffsetChangedListener = this::onOffsetChanged;
    private int mTriggerDistance;
    private int mMaxPullDistance;
    /** How far the header is pulled now, px. */
    private float mPullDistance;
    private boolean mRefreshing;
    private int mCurrentOffset;
    private float mLastAlpha = -1;
    private ValueAnimator mResetAnimator;

    public CircleDetailBehavior() {
        super();
    }

    public CircleDetailBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTriggerDistance = Math.round(REFRESH_TRIGGER_DP * density);
        mMaxPullDistance = Math.round(MAX_PULL_DP * density);
    }

    /**
     * What the screen does with the header's state.
     */
    public interface onRefreshChangeListener {
        /**
         * @param alpha          0 with the header open, 1 collapsed
         * @param titleColor     the title colour for it (clear when open)
         * @param bgColor        the toolbar background for it (clear when open, white collapsed)
         * @param titleIconColor the colour resource of the toolbar icons for it (white open, dark
         *                       collapsed), as the toolbar image setters take it
         */
        void alphaChange(float alpha, int titleColor, int bgColor, int titleIconColor);

        /** The header was pulled far enough: load the page again. */
        void doRefresh();

        /** A refresh started: show the refresh mark. */
        void onRefreshShow();

        /** The refresh ended: hide the refresh mark. */
        void stopRefresh();
    }

    public void setOnRefreshChangeListener(onRefreshChangeListener onRefreshChangeListener) {
        mOnRefreshChangeListener = onRefreshChangeListener;
        if (mAppBarLayout != null) {
            mLastAlpha = -1;
            onOffsetChanged(mAppBarLayout, mCurrentOffset);
        }
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Shows the header as refreshing (the mark on, the stretch let go) without asking for a
     * refresh: the caller loads the page itself.
     */
    public void startRefreshing() {
        if (mTriggerDistance == 0 && mAppBarLayout != null) {
            float density = mAppBarLayout.getResources().getDisplayMetrics().density;
            mTriggerDistance = Math.round(REFRESH_TRIGGER_DP * density);
            mMaxPullDistance = Math.round(MAX_PULL_DP * density);
        }
        boolean wasRefreshing = mRefreshing;
        mRefreshing = true;
        animatePullTo(0);
        if (!wasRefreshing && mOnRefreshChangeListener != null) {
            mOnRefreshChangeListener.onRefreshShow();
        }
    }

    /**
     * The refresh is over: the header goes back to rest and the mark is hidden.
     */
    public void stopRefreshing() {
        boolean wasRefreshing = mRefreshing;
        mRefreshing = false;
        animatePullTo(0);
        if (wasRefreshing && mOnRefreshChangeListener != null) {
            mOnRefreshChangeListener.stopRefresh();
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, abl, layoutDirection);
        if (mAppBarLayout != abl) {
            if (mAppBarLayout != null) {
                mAppBarLayout.removeOnOffsetChangedListener(mOffsetChangedListener);
            }
            mAppBarLayout = abl;
            abl.addOnOffsetChangedListener(mOffsetChangedListener);
            if (mTriggerDistance == 0) {
                float density = abl.getResources().getDisplayMetrics().density;
                mTriggerDistance = Math.round(REFRESH_TRIGGER_DP * density);
                mMaxPullDistance = Math.round(MAX_PULL_DP * density);
            }
            mLastAlpha = -1;
            onOffsetChanged(abl, mCurrentOffset);
        }
        return handled;
    }

    /**
     * Every vertical scroll is taken, also when the header cannot collapse, so the pull works on
     * a short page too.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child,
                                       @NonNull View directTargetChild, View target, int nestedScrollAxes, int type) {
        boolean started = super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
        if ((nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && type == ViewCompat.TYPE_TOUCH) {
            cancelReset();
            return true;
        }
        return started;
    }

    /**
     * Scrolling up while the header is stretched first takes the stretch back.
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
                                  int dx, int dy, int[] consumed, int type) {
        if (dy > 0 && mPullDistance > 0 && type == ViewCompat.TYPE_TOUCH) {
            float rest = Math.max(0, mPullDistance - dy * PULL_RATE);
            int used = Math.round((mPullDistance - rest) / PULL_RATE);
            setPullDistance(rest);
            consumed[1] = Math.min(dy, Math.max(1, used));
            return;
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    /**
     * What the list could not scroll down, with the header fully open, stretches the header.
     */
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        int rest = dyUnconsumed - consumed[1];
        if (rest < 0 && type == ViewCompat.TYPE_TOUCH && mCurrentOffset == 0 && !mRefreshing) {
            setPullDistance(Math.min(mMaxPullDistance, mPullDistance - rest * PULL_RATE));
            consumed[1] += rest;
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        if (type != ViewCompat.TYPE_TOUCH || mPullDistance <= 0) {
            return;
        }
        if (!mRefreshing && mPullDistance >= mTriggerDistance) {
            startRefreshing();
            if (mOnRefreshChangeListener != null) {
                mOnRefreshChangeListener.doRefresh();
            }
        } else {
            animatePullTo(0);
        }
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        mCurrentOffset = verticalOffset;
        int range = appBarLayout.getTotalScrollRange();
        float alpha = range <= 0 ? 0 : Math.min(1f, Math.max(0f, -verticalOffset / (float) range));
        if (alpha == mLastAlpha || mOnRefreshChangeListener == null) {
            return;
        }
        mLastAlpha = alpha;
        int alphaByte = Math.round(alpha * 255);
        int titleColor = Color.argb(alphaByte, Color.red(COLLAPSED_CONTENT_COLOR), Color.green(COLLAPSED_CONTENT_COLOR),
                Color.blue(COLLAPSED_CONTENT_COLOR));
        int bgColor = Color.argb(alphaByte, 255, 255, 255);
        int iconColor = alpha < 0.5f ? R.color.white : R.color.colorW1;
        mOnRefreshChangeListener.alphaChange(alpha, titleColor, bgColor, iconColor);
    }

    /**
     * Stretches the header: its first child (the picture) grows from its top edge, so the whole
     * header stays in place and gets taller in look.
     */
    private void setPullDistance(float distance) {
        mPullDistance = Math.max(0, distance);
        if (mAppBarLayout == null || mAppBarLayout.getChildCount() == 0) {
            return;
        }
        View header = mAppBarLayout.getChildAt(0);
        int height = header.getHeight();
        float scale = height <= 0 ? 1f : 1f + mPullDistance / height;
        header.setPivotX(header.getWidth() / 2f);
        header.setPivotY(0);
        header.setScaleX(scale);
        header.setScaleY(scale);
    }

    private void animatePullTo(float target) {
        cancelReset();
        if (mPullDistance == target) {
            setPullDistance(target);
            return;
        }
        mResetAnimator = ValueAnimator.ofFloat(mPullDistance, target);
        mResetAnimator.setDuration(RESET_DURATION);
        mResetAnimator.addUpdateListener(animation -> setPullDistance((Float) animation.getAnimatedValue()));
        mResetAnimator.start();
    }

    private void cancelReset() {
        if (mResetAnimator != null) {
            mResetAnimator.cancel();
            mResetAnimator = null;
        }
    }
}
