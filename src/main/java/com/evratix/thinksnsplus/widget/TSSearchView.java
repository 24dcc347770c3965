package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A one-line search box: what is typed is the search word.
 */
public class TSSearchView extends AppCompatEditText {

    public TSSearchView(Context context) {
        super(context);
    }

    public TSSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TSSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
