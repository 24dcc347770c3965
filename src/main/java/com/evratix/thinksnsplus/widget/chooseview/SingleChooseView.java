package com.evratix.thinksnsplus.widget.chooseview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of text choices of which at most one is chosen (e.g. the recharge amounts). Items are laid
 * out row by row, {@link #setColumns(int)} per row; a tap on an item chooses it, a tap on the
 * chosen item keeps it chosen.
 */
public class SingleChooseView extends LinearLayout {
    public static final int NO_CHOOSE = -1;

    private static final int DEFAULT_COLUMNS = 3;
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_CHOSEN = Color.parseColor("#59B6D7");
    private static final int COLOR_BORDER = Color.parseColor("#DEDEDE");

    private final List<String> mData = new ArrayList<>();
    private final List<TextView> mItems = new ArrayList<>();
    private int mColumns = DEFAULT_COLUMNS;
    private int mCheckedPosition = NO_CHOOSE;
    private OnItemChooseChangeListener mListener;

    public SingleChooseView(Context context) {
        this(context, null);
    }

    public SingleChooseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces the choices; nothing is chosen afterwards.
     */
    public void setData(List<String> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mCheckedPosition = NO_CHOOSE;
        rebuild();
    }

    public List<String> getData() {
        return new ArrayList<>(mData);
    }

    /**
     * @param columns items per row, at least 1
     */
    public void setColumns(int columns) {
        mColumns = Math.max(1, columns);
        rebuild();
    }

    public void setOnItemChooseChangeListener(OnItemChooseChangeListener listener) {
        mListener = listener;
    }

    /**
     * @return the chosen position, or {@link #NO_CHOOSE}
     */
    public int getCheckedPosition() {
        return mCheckedPosition;
    }

    /**
     * Chooses the item at position (NO_CHOOSE clears) and tells the listener if it changed.
     */
    public void setChecked(int position) {
        if (position < NO_CHOOSE || position >= mData.size() || position == mCheckedPosition) {
            return;
        }
        mCheckedPosition = position;
        refreshStates();
        if (mListener != null) {
            mListener.onItemChooseChanged(position, position == NO_CHOOSE ? null : mData.get(position));
        }
    }

    /**
     * Clears the choice without telling the listener (e.g. the user typed an amount instead).
     */
    public void clearChoose() {
        mCheckedPosition = NO_CHOOSE;
        refreshStates();
    }

    private void rebuild() {
        removeAllViews();
        mItems.clear();
        int spacing = dp(10);
        LinearLayout row = null;
        for (int i = 0; i < mData.size(); i++) {
            if (i % mColumns == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    rowParams.topMargin = spacing;
                }
                addView(row, rowParams);
            }
            TextView item = new TextView(getContext());
            item.setText(mData.get(i));
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            item.setMinHeight(dp(40));
            final int position = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setChecked(position);
                }
            });
            LayoutParams itemParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            if (i % mColumns != 0) {
                itemParams.leftMargin = spacing;
            }
            row.addView(item, itemParams);
            mItems.add(item);
        }
        // The last row keeps the column widths of the full rows.
        int rest = mData.isEmpty() ? 0 : (mColumns - mData.size() % mColumns) % mColumns;
        for (int i = 0; i < rest; i++) {
            LayoutParams fillerParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            fillerParams.leftMargin = spacing;
            row.addView(new View(getContext()), fillerParams);
        }
        refreshStates();
    }

    private void refreshStates() {
        for (int i = 0; i < mItems.size(); i++) {
            boolean chosen = i == mCheckedPosition;
            TextView item = mItems.get(i);
            item.setSelected(chosen);
            item.setTextColor(chosen ? COLOR_CHOSEN : COLOR_NORMAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(dp(3));
            background.setStroke(dp(1), chosen ? COLOR_CHOSEN : COLOR_BORDER);
            item.setBackground(background);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnItemChooseChangeListener {
        /**
         * @param position the chosen position
         * @param text     its text
         */
        void onItemChooseChanged(int position, String text);
    }
}
