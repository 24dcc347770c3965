package com.evratix.baseproject.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The footer of a list's refresh layout: a line of text under the list that tells what loading
 * more does (no more data, ...).
 */
public class TSRefreshFooter extends AppCompatTextView {

    public TSRefreshFooter(Context context) {
        this(context, null);
    }

    public TSRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setTvtip(String tip) {
        setText(tip);
    }
}
