package com.evratix.thinksnsplus.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;

/**
 * A date picker dialog for a year only: the month and day wheels are hidden and the title shows
 * the year ("2018年"). Use a spinner theme (THEME_HOLO_LIGHT), where the wheels can be hidden.
 */
public class YearPickerDialog extends DatePickerDialog {

    public YearPickerDialog(Context context, int theme, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, theme, listener, year, monthOfYear, dayOfMonth);
        hideField("day");
        hideField("month");
        setTitle(year + "年");
    }

    private void hideField(String name) {
        int id = Resources.getSystem().getIdentifier(name, "id", "android");
        if (id == 0) {
            return;
        }
        View field = getDatePicker().findViewById(id);
        if (field != null) {
            field.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
        super.onDateChanged(view, year, month, dayOfMonth);
        setTitle(year + "年");
    }
}
