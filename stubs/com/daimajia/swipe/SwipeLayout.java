// Stand-in for daimajia's AndroidSwipeLayout SwipeLayout: a row whose last child (the surface) can
// be dragged to the left to show the other children (the bottom, placed at the right edge). A drag
// past half the bottom's width opens it, otherwise it closes; listeners hear opening and closing.
package com.daimajia.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    /** LayDown: the bottom stays still under the surface. PullOut: it slides in with the surface. */
    public enum ShowMode {
        LayDown, PullOut
    }

    public enum Status {
        Middle, Open, Close
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean open;
    private float offset;
    private float downX;
    private float downY;
    private float startOffset;
    private boolean dragging;
    private ValueAnimator animator;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        applyOffset();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public Status getOpenStatus() {
        if (dragging || (animator != null && animator.isRunning())) {
            return Status.Middle;
        }
        return open ? Status.Open : Status.Close;
    }

    public void open(boolean smooth, boolean notify) {
        moveTo(true, smooth, notify);
    }

    public void close(boolean smooth, boolean notify) {
        moveTo(false, smooth, notify);
    }

    private void moveTo(final boolean toOpen, boolean smooth, final boolean notify) {
        if (animator != null) {
            animator.cancel();
        }
        final boolean changed = toOpen != open;
        open = toOpen;
        if (notify && changed) {
            for (SwipeListener l : new ArrayList<>(listeners)) {
                if (toOpen) {
                    l.onStartOpen(this);
                } else {
                    l.onStartClose(this);
                }
            }
        }
        // Opening always slides the surface left by the widest visible bottom child; the library's
        // SwipeLayout can also place the bottom on other edges through its drag edge setting,
        // which this stub does not offer.
        float target = toOpen ? -bottomWidth() : 0;
        if (!smooth || getWidth() == 0 || offset == target) {
            setOffset(target);
            finishMove(toOpen, notify && changed);
            return;
        }
        animator = ValueAnimator.ofFloat(offset, target).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    finishMove(toOpen, notify && changed);
                }
            }
        });
        animator.start();
    }

    private void finishMove(boolean toOpen, boolean notify) {
        if (!notify) {
            return;
        }
        for (SwipeListener l : new ArrayList<>(listeners)) {
            if (toOpen) {
                l.onOpen(this);
            } else {
                l.onClose(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            trackDrag(ev);
            return true;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            trackDrag(ev);
            if (dragging) {
                setOffset(Math.max(-bottomWidth(), Math.min(0, startOffset + ev.getX() - downX)));
            }
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (dragging) {
                dragging = false;
                moveTo(offset < -bottomWidth() / 2f, true, true);
            } else if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /** Starts a drag once the finger has moved sideways more than it has moved up or down. */
    private boolean trackDrag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) {
                    animator.cancel();
                }
                downX = ev.getX();
                downY = ev.getY();
                startOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (!dragging && bottomWidth() > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    moveTo(offset < -bottomWidth() / 2f, true, true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int end = right - left - getPaddingRight();
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            child.layout(end - child.getMeasuredWidth(), child.getTop(), end, child.getBottom());
        }
        if (!dragging && (animator == null || !animator.isRunning())) {
            offset = open ? -bottomWidth() : 0;
        }
        applyOffset();
    }

    private int bottomWidth() {
        int width = 0;
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width = Math.max(width, child.getMeasuredWidth());
            }
        }
        return width;
    }

    private void setOffset(float value) {
        offset = value;
        applyOffset();
    }

    private void applyOffset() {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        getChildAt(count - 1).setTranslationX(offset);
        float bottomShift = showMode == ShowMode.PullOut ? bottomWidth() + offset : 0;
        for (int i = 0; i < count - 1; i++) {
            getChildAt(i).setTranslationX(bottomShift);
        }
    }
}
