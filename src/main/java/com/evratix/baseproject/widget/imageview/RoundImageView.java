/*
 * Clips all the view draws, background included, to a rounded rectangle by wrapping draw() rather
 * than onDraw(). The radius is read once from the styled attribute with a 4dp default converted to
 * pixels, and setRadius clamps it at zero and redraws. Each draw rebuilds the clip path from the
 * current width and height.
 */
package com.evratix.baseproject.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.evratix.thinksnsplus.R;

/**
 * An image view whose picture (and background) is clipped to rounded corners. The radius comes
 * from app:riv_radius, 4dp when not set; a radius of half the side gives a circle.
 */
public class RoundImageView extends AppCompatImageView {
    private static final float DEFAULT_RADIUS_DP = 4f;

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4dp in pixels, e.g. 12px at density 3.
        float defaultRadius = DEFAULT_RADIUS_DP * context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            // Attributes are read only when attrs are given; a view built in code takes the
            // default radius.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
            mRadius = array.getDimension(R.styleable.RoundImageView_riv_radius, defaultRadius);
            array.recycle();
        } else {
            mRadius = defaultRadius;
        }
    }

    /**
     * @param radius the corner radius, in pixels
     */
    public void setRadius(float radius) {
        mRadius = Math.max(0, radius);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // A zero radius or a view not yet laid out draws without any clip.
        if (mRadius <= 0 || getWidth() == 0 || getHeight() == 0) {
            super.draw(canvas);
            return;
        }
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Saving and restoring around super.draw keeps the clip from applying to later drawing on
        // the same canvas.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
