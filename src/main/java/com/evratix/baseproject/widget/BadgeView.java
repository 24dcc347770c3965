package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small count badge (unread items and the like): it shows the count, "99+" above 99, and hides
 * itself at 0.
 */
public class BadgeView extends AppCompatTextView {

    private static final int MAX_SHOWN = 99;

    private int mBadgeCount;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setBadgeCount(0);
    }

    /**
     * @param count the count to show; 0 or less hides the badge
     */
    public void setBadgeCount(int count) {
        mBadgeCount = Math.max(count, 0);
        setText(mBadgeCount > MAX_SHOWN ? MAX_SHOWN + "+" : String.valueOf(mBadgeCount));
        setVisibility(mBadgeCount > 0 ? VISIBLE : GONE);
    }

    public int getBadgeCount() {
        return mBadgeCount;
    }
}
