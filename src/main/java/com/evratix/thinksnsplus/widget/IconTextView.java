package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small text badge with an icon beside it (e.g. the certification mark on a user row: the icon
 * as a compound drawable, the kind of certification as text).
 */
public class IconTextView extends AppCompatTextView {

    public IconTextView(Context context) {
        super(context);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the icon (a drawable resource, 0 for none) on the left of the text.
     */
    public void setIcon(int iconRes) {
        setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
    }
}
