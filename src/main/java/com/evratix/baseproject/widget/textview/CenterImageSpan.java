package com.evratix.baseproject.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image in a line of text, centred on the text's height instead of sitting on its baseline.
 */
public class CenterImageSpan extends ImageSpan {

    /**
     * @param verticalAlignment the ImageSpan alignment used when measuring
     *                          ({@link ImageSpan#ALIGN_BOTTOM} = 0)
     */
    public CenterImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        android.graphics.Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            int fontHeight = fontMetrics.descent - fontMetrics.ascent;
            int drawableHeight = rect.bottom - rect.top;
            // Grows the line only when the image is taller than the text.
            int centerY = fontMetrics.ascent + fontHeight / 2;
            fm.ascent = Math.min(fontMetrics.ascent, centerY - drawableHeight / 2);
            fm.descent = Math.max(fontMetrics.descent, centerY + drawableHeight / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        int textCenter = y + (fontMetrics.descent + fontMetrics.ascent) / 2;
        int transY = textCenter - (drawable.getBounds().bottom - drawable.getBounds().top) / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
