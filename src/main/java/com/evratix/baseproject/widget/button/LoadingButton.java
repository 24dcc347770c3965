/*
 * Shows an animated arc to the left of the button text while loading. handleAnimation sizes and
 * colours one reused SpinnerDrawable from the button's current text, sets it as the left compound
 * drawable and starts its animator; on false it stops the animator and clears the compound
 * drawables. The animator's update listener stores the angle and invalidates the drawable, and
 * draw() paints the arc from that angle. Detaching from the window also stops the animator.
 */
package com.evratix.baseproject.widget.button;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button that shows a turning spinner before its text while the work it started runs
 * ({@link #handleAnimation(boolean)}). The screens disable it for that time.
 */
public class LoadingButton extends AppCompatButton {

    private final SpinnerDrawable mSpinner = new SpinnerDrawable();
    /**
     * Guards handleAnimation, so a repeated call with the same state does nothing.
     */
    private boolean mLoading;

    public LoadingButton(Context context) {
        super(context);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows (true) or hides (false) the spinner.
     */
    public void handleAnimation(boolean loading) {
        // Skipping equal states keeps start() from running twice and keeps the false branch from
        // clearing drawables that were never replaced.
        if (mLoading == loading) {
            return;
        }
        mLoading = loading;
        if (loading) {
            // The spinner is a square as big as the text size: a 42px text size gives 42x42 bounds
            // and a 21px gap to the text.
            int size = Math.round(getTextSize());
            mSpinner.setBounds(0, 0, size, size);
            mSpinner.setColor(getCurrentTextColor());
            setCompoundDrawablePadding(size / 2);
            // setCompoundDrawables uses the bounds set above, since the spinner reports no
            // intrinsic size.
            setCompoundDrawables(mSpinner, null, null, null);
            mSpinner.start();
        } else {
            mSpinner.stop();
            // Removes all four compound drawables, not just the spinner.
            setCompoundDrawables(null, null, null, null);
        }
    }

    public boolean isLoading() {
        return mLoading;
    }

    @Override
    protected void onDetachedFromWindow() {
        mSpinner.stop();
        super.onDetachedFromWindow();
    }

    /**
     * Three quarters of a ring, turning once a second.
     */
    private static final class SpinnerDrawable extends Drawable implements Animatable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mOval = new RectF();
        /**
         * Goes from 0 to 360 degrees; with the linear interpolator and 1000ms duration that is one
         * even turn per second, repeated until cancel().
         */
        private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 360f);
        private float mAngle;

        SpinnerDrawable() {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mAnimator.setDuration(1000);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addUpdateListener(animation -> {
                mAngle = (float) animation.getAnimatedValue();
                invalidateSelf();
            });
        }

        void setColor(int color) {
            mPaint.setColor(color);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // The stroke is an eighth of the width but at least 2px, so 42px bounds give 5.25px.
            // The oval is inset by a full stroke on every side, which keeps the stroke, centred on
            // the oval, inside the bounds.
            float stroke = Math.max(2f, bounds.width() / 8f);
            mPaint.setStrokeWidth(stroke);
            mOval.set(bounds.left + stroke, bounds.top + stroke, bounds.right - stroke, bounds.bottom - stroke);
        }

        @Override
        public void draw(Canvas canvas) {
            // Sweeps 270 degrees from mAngle, so the quarter gap turns with it.
            canvas.drawArc(mOval, mAngle, 270f, false, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void start() {
            // The isStarted check keeps a second start() from restarting the turn at 0 degrees.
            if (!mAnimator.isStarted()) {
                mAnimator.start();
            }
        }

        @Override
        public void stop() {
            mAnimator.cancel();
        }

        @Override
        public boolean isRunning() {
            return mAnimator.isRunning();
        }
    }
}
