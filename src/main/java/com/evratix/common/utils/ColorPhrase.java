package com.evratix.common.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours a phrase in two colours: the parts between the two separator characters (by default
 * '{' and '}') take the inner colour, the rest the outer colour; the separators themselves go.
 * For example from("点赞 <12>").withSeparator("<>") gives "点赞 12" with "12" in the inner colour.
 * An opening separator that is never closed stays as plain text.
 */
public final class ColorPhrase {

    private final CharSequence mPattern;
    private char mOpen = '{';
    private char mClose = '}';
    private int mInnerColor = 0xFFE6454A;
    private int mOuterColor = 0xFF666666;

    private ColorPhrase(CharSequence pattern) {
        mPattern = pattern == null ? "" : pattern;
    }

    public static ColorPhrase from(CharSequence pattern) {
        return new ColorPhrase(pattern);
    }

    /**
     * @param separator two characters: the opening one, then the closing one
     */
    public ColorPhrase withSeparator(String separator) {
        if (separator == null || separator.length() != 2) {
            throw new IllegalArgumentException("the separator must be two characters: " + separator);
        }
        mOpen = separator.charAt(0);
        mClose = separator.charAt(1);
        return this;
    }

    public ColorPhrase innerColor(int color) {
        mInnerColor = color;
        return this;
    }

    public ColorPhrase outerColor(int color) {
        mOuterColor = color;
        return this;
    }

    /**
     * @return the phrase without its separators, coloured
     */
    public CharSequence format() {
        String text = mPattern.toString();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int index = 0;
        while (index < text.length()) {
            int open = text.indexOf(mOpen, index);
            int close = open < 0 ? -1 : text.indexOf(mClose, open + 1);
            if (open < 0 || close < 0) {
                appendColored(builder, text.substring(index), mOuterColor);
                break;
            }
            appendColored(builder, text.substring(index, open), mOuterColor);
            appendColored(builder, text.substring(open + 1, close), mInnerColor);
            index = close + 1;
        }
        return builder;
    }

    private static void appendColored(SpannableStringBuilder builder, String part, int color) {
        if (part.isEmpty()) {
            return;
        }
        int start = builder.length();
        builder.append(part);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
