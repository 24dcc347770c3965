/*
 * Draws two overlays after the image: a translucent black fill while the view is pressed, and,
 * when the flag is set, a dark rounded tag with white bold "GIF" text in the lower right corner.
 * drawableStateChanged invalidates on each state change, so pressing and releasing redraw the
 * overlay. The tag paints are set up once in density-scaled pixels, while the tag box is
 * recomputed on every draw from the current size.
 */
package com.evratix.baseproject.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that darkens while pressed, and can mark its picture as a GIF with a small
 * "GIF" tag in the lower right corner.
 */
public class FilterImageView extends AppCompatImageView {
    /** The grey laid over the picture while pressed. */
    private static final int PRESSED_COLOR = 0x33000000;
    /**
     * Dark, partly transparent fill behind the tag text.
     */
    private static final int TAG_BACKGROUND = 0x99000000;
    private static final String GIF_TAG = "GIF";

    private final Paint mTagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTagBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTagRect = new RectF();
    /**
     * Off by default; the setter redraws only when the value changes.
     */
    private boolean ishowGifTag;

    public FilterImageView(Context context) {
        this(context, null);
    }

    public FilterImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are given in dp and scaled by density, so the 10dp text is 30px at density 3.
        float density = context.getResources().getDisplayMetrics().density;
        mTagPaint.setColor(Color.WHITE);
        mTagPaint.setTextSize(10 * density);
        mTagPaint.setFakeBoldText(true);
        mTagBackgroundPaint.setColor(TAG_BACKGROUND);
    }

    public boolean getIshowGifTag() {
        return ishowGifTag;
    }

    /**
     * Shows or hides the "GIF" tag.
     */
    public void setIshowGifTag(boolean ishowGifTag) {
        if (this.ishowGifTag != ishowGifTag) {
            this.ishowGifTag = ishowGifTag;
            invalidate();
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // onDraw reads the pressed state, so every drawable state change needs a redraw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fills the whole canvas after the image, so the grey covers the picture and any padding
        // as well.
        if (isPressed()) {
            canvas.drawColor(PRESSED_COLOR);
        }
        if (ishowGifTag) {
            float density = getResources().getDisplayMetrics().density;
            float padding = 3 * density;
            float textWidth = mTagPaint.measureText(GIF_TAG);
            Paint.FontMetrics metrics = mTagPaint.getFontMetrics();
            float textHeight = metrics.descent - metrics.ascent;
            float right = getWidth() - padding;
            float bottom = getHeight() - padding;
            // The box is the text width plus one padding on each side and the text height plus one
            // padding, set one padding in from the right and bottom; at density 3 a 30px wide text
            // gives a 48px wide box.
            mTagRect.set(right - textWidth - 2 * padding, bottom - textHeight - padding, right, bottom);
            canvas.drawRoundRect(mTagRect, 2 * density, 2 * density, mTagBackgroundPaint);
            // The baseline sits half a padding plus the descent above the box bottom, which leaves
            // half a padding above and below the text.
            canvas.drawText(GIF_TAG, mTagRect.left + padding, mTagRect.bottom - padding / 2 - metrics.descent, mTagPaint);
        }
    }
}
