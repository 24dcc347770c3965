package com.evratix.thinksnsplus.widget.popwindow;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

/**
 * A time picker dialog that cannot go below a lower bound: a time earlier than the one set with
 * {@link #setMin(int, int)} is moved back to that bound as soon as it is picked, so the listener
 * never receives an earlier time. Without a bound it behaves as a plain TimePickerDialog.
 */
public class BoundTimePickerDialog extends TimePickerDialog {

    private int mMinHour = -1;
    private int mMinMinute = -1;
    private int mCurrentHour;
    private int mCurrentMinute;

    public BoundTimePickerDialog(Context context, int themeResId, OnTimeSetListener listener,
                                 int hourOfDay, int minute, boolean is24HourView) {
        super(context, themeResId, listener, hourOfDay, minute, is24HourView);
        mCurrentHour = hourOfDay;
        mCurrentMinute = minute;
    }

    /**
     * The earliest time that can be picked; the time shown is moved up to it when earlier.
     */
    public void setMin(int hourOfDay, int minute) {
        mMinHour = hourOfDay;
        mMinMinute = minute;
        if (isBelowMin(mCurrentHour, mCurrentMinute)) {
            mCurrentHour = mMinHour;
            mCurrentMinute = mMinMinute;
            updateTime(mCurrentHour, mCurrentMinute);
        }
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        if (isBelowMin(hourOfDay, minute)) {
            hourOfDay = mMinHour;
            minute = mMinMinute;
            // updateTime calls back here with the bound, which is then kept.
            updateTime(hourOfDay, minute);
        }
        mCurrentHour = hourOfDay;
        mCurrentMinute = minute;
    }

    private boolean isBelowMin(int hourOfDay, int minute) {
        return mMinHour >= 0 && (hourOfDay < mMinHour || hourOfDay == mMinHour && minute < mMinMinute);
    }
}
