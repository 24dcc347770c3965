package com.evratix.common.utils;

import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Measuring text, and the callback of paid text in lists.
 */
public final class TextViewUtils {

    private TextViewUtils() {
    }

    /**
     * How many characters from the start of the text fit on one line of the given width, drawn
     * with the paint. 0 for empty text or no width.
     */
    public static int getLineMaxNumber(String text, TextPaint paint, int maxWidth) {
        if (TextUtils.isEmpty(text) || paint == null || maxWidth <= 0) {
            return 0;
        }
        return paint.breakText(text, true, maxWidth, null);
    }

    /**
     * Told when the hidden (paid) part of a text in a list is tapped.
     */
    public interface OnSpanTextClickListener {
        /**
         * @param position   the adapter position of the item
         * @param note       the id of the paid node to buy
         * @param amount     its price
         * @param view       the text view tapped
         * @param canNotRead true when the text cannot be read without paying
         */
        void setSpanText(int position, int note, long amount, TextView view, boolean canNotRead);
    }
}
