package com.evratix.thinksnsplus.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * Lets text flow round something at its start (a picture or a label laid over the text view):
 * the first lines are indented by a margin, the lines after them use the full width.
 */
public class TextRoundSpan implements LeadingMarginSpan.LeadingMarginSpan2 {
    private final int mLines;
    private final int mMargin;

    /**
     * @param lines  how many lines at the start are indented
     * @param margin the indent, in pixels
     */
    public TextRoundSpan(int lines, int margin) {
        this.mLines = lines;
        this.mMargin = margin;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return first ? mMargin : 0;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
    }

    @Override
    public int getLeadingMarginLineCount() {
        return mLines;
    }
}
