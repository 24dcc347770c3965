package com.evratix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Conversions: sizes, money (fen and yuan), counts for display, bitmaps, links in text, deep
 * copies.
 */
public final class ConvertUtils {

    /** From this count on, numbers are shown in units of ten thousand (万). */
    private static final int TEN_THOUSAND = 10000;
    /** Largest side of a bitmap made from a drawable without its own size. */
    private static final int DEFAULT_BITMAP_SIZE = 200;

    private ConvertUtils() {
    }

    /**
     * dp to pixels on this device, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + (dp >= 0 ? 0.5f : -0.5f));
    }

    /**
     * Yuan to fen, rounded to the nearest fen: 12.34 gives 1234.
     */
    public static int yuan2fen(float yuan) {
        return Math.round(yuan * 100);
    }

    /**
     * Fen to yuan: 12345 gives 123.45.
     */
    public static double fen2yuan(long fen) {
        return fen / 100d;
    }

    /**
     * Fen to yuan: 12345 gives 123.45.
     */
    public static double fen2yuan(int fen) {
        return fen / 100d;
    }

    /**
     * A count for display: below 10000 as it is, from there in 万 with one decimal, the decimal
     * dropped when it is 0 (12345 gives "1.2万", 20000 gives "2万").
     */
    public static String numberConvert(long number) {
        if (number < TEN_THOUSAND) {
            return String.valueOf(number);
        }
        // Truncated, not rounded, so 19999 shows 1.9万 rather than 2万.
        long tenths = number / (TEN_THOUSAND / 10);
        if (tenths % 10 == 0) {
            return (tenths / 10) + "万";
        }
        return String.format(Locale.US, "%d.%d万", tenths / 10, tenths % 10);
    }

    public static String numberConvert(int number) {
        return numberConvert((long) number);
    }

    /**
     * A bitmap of the drawable on a white background (for sharing, where transparent parts would
     * turn black). A null drawable takes the drawable resource defaultRes instead; null when that
     * is missing too.
     */
    public static Bitmap drawable2BitmapWithWhiteBg(Context context, Drawable drawable, int defaultRes) {
        if (drawable == null && defaultRes != 0) {
            drawable = ContextCompat.getDrawable(context, defaultRes);
        }
        if (drawable == null) {
            return null;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            width = ((BitmapDrawable) drawable).getBitmap().getWidth();
            height = ((BitmapDrawable) drawable).getBitmap().getHeight();
        }
        if (width <= 0) {
            width = DEFAULT_BITMAP_SIZE;
        }
        if (height <= 0) {
            height = DEFAULT_BITMAP_SIZE;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Drawable copy = drawable.getConstantState() != null ? drawable.getConstantState().newDrawable().mutate() : drawable;
        copy.setBounds(0, 0, width, height);
        copy.draw(canvas);
        return bitmap;
    }

    /**
     * Applies the links (colour, style, click) to the text the view shows now.
     *
     * @param onlyStyle true to only colour and style the matches, leaving the view's own clicks
     *                  as they are; false to make the matches clickable
     */
    public static void stringLinkConvert(TextView textView, List<Link> links, boolean onlyStyle) {
        if (textView == null || links == null || links.isEmpty() || textView.getText() == null) {
            return;
        }
        if (onlyStyle) {
            CharSequence styled = LinkBuilder.from(textView.getContext(), textView.getText().toString())
                    .addLinks(links)
                    .build();
            if (styled != null) {
                textView.setText(styled);
            }
        } else {
            LinkBuilder.on(textView).addLinks(links).build();
        }
    }

    /**
     * Escapes the text for use inside a quoted JavaScript string (an argument of a function the
     * web page is called with). Null gives "".
     */
    public static String escapeJavaScriptFunctionParameter(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\':
                    out.append("\\\\");
                    break;
                case '\'':
                    out.append("\\'");
                    break;
                case '"':
                    out.append("\\\"");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                case '\b':
                    out.append("\\b");
                    break;
                case '\f':
                    out.append("\\f");
                    break;
                case '\u2028':
                    out.append("\\u2028");
                    break;
                case '\u2029':
                    out.append("\\u2029");
                    break;
                case '<':
                    // Keeps "</script>" from ending an inline script.
                    out.append("\\x3C");
                    break;
                default:
                    if (c < 0x20) {
                        out.append(String.format(Locale.US, "\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.toString();
    }

    /**
     * The body of a response as text: the error body for a failed response, else the body. The
     * body can be read only once. Null when there is none.
     */
    public static String getResponseBodyString(Response<?> response) throws IOException {
        if (response == null) {
            return null;
        }
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            return errorBody.string();
        }
        Object body = response.body();
        if (body instanceof ResponseBody) {
            return ((ResponseBody) body).string();
        }
        return body == null ? null : String.valueOf(body);
    }

    /**
     * A deep copy made by serializing and reading back; changes to the copy leave the original
     * as it is. Null gives null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T clone(T object) {
        if (object == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            T copy = (T) in.readObject();
            in.close();
            return copy;
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("cannot copy " + object.getClass().getName(), e);
        }
    }
}
