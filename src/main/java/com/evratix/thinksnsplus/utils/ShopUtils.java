package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import java.util.Locale;

/**
 * Prices of goods and knowledge for display. Prices are kept in fen; points (the site's gold) are
 * whole numbers.
 */
public final class ShopUtils {

    private ShopUtils() {
    }

    /**
     * A price in fen as yuan with two decimals: 1250 gives "12.50".
     */
    public static String convertPriceToStr(Context context, long priceFen) {
        String sign = priceFen < 0 ? "-" : "";
        long abs = Math.abs(priceFen);
        return String.format(Locale.US, "%s%d.%02d", sign, abs / 100, abs % 100);
    }

    public static String convertPriceToStr(Context context, int priceFen) {
        return convertPriceToStr(context, (long) priceFen);
    }

    /**
     * What an order cost: "¥12.50 + 30积分", or only the part there is ("¥12.50", "30积分"),
     * "¥0.00" for nothing. The figures take numberColorRes, the "+" and the gold name
     * unitColorRes.
     *
     * @param amountFen the cash paid, in fen
     * @param score     the points paid
     * @param goldName  the name of the points
     */
    public static CharSequence convertDisplayPriceWithColorForOrder(Context context, long amountFen, long score, String goldName,
                                                                    int numberColorRes, int unitColorRes) {
        return priceWithColor(context, amountFen, score, goldName, numberColorRes, unitColorRes);
    }

    /**
     * The price of a knowledge, in the same form as
     * {@link #convertDisplayPriceWithColorForOrder}.
     */
    public static CharSequence convertDisplayPriceWithColorForKownledge(Context context, long priceFen, long score, String goldName,
                                                                       int numberColorRes, int unitColorRes) {
        return priceWithColor(context, priceFen, score, goldName, numberColorRes, unitColorRes);
    }

    private static CharSequence priceWithColor(Context context, long priceFen, long score, String goldName,
                                               int numberColorRes, int unitColorRes) {
        int numberColor = ContextCompat.getColor(context, numberColorRes);
        int unitColor = ContextCompat.getColor(context, unitColorRes);
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (priceFen > 0 || score <= 0) {
            append(text, "¥" + convertPriceToStr(context, priceFen), numberColor);
        }
        if (score > 0) {
            if (text.length() > 0) {
                append(text, " + ", unitColor);
            }
            append(text, String.valueOf(score), numberColor);
            append(text, goldName == null ? "" : goldName, unitColor);
        }
        return text;
    }

    private static void append(SpannableStringBuilder text, String part, int color) {
        int start = text.length();
        text.append(part);
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
