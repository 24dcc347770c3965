package com.evratix.baseproject.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A one-line input of the certification forms (a name, an ID card number, a phone, an address).
 */
public class InfoInputEditText extends AppCompatEditText {

    public InfoInputEditText(Context context) {
        super(context);
    }

    public InfoInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
