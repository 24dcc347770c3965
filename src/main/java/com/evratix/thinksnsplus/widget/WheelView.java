package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items (the class picker "1班".."60班" in ppw_wheel_view). The item in
 * the middle is the selected one: it is drawn darker between two lines, and {@link #getOffset()}
 * items show above and below it. After a fling or a drag the wheel settles on the nearest item and
 * reports it to the {@link OnWheelViewListener}.
 * <p>
 * Use: setOffset, setItems, setSeletion, then setOnWheelViewListener; the listener is told the
 * current item at once, so a caller that confirms without scrolling gets the item the wheel shows.
 */
public class WheelView extends ScrollView {

    /**
     * Told the selected item each time the wheel settles on one.
     */
    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private static final int SETTLE_CHECK_DELAY = 50;
    private static final int COLOR_SELECTED = 0xFF333333;
    private static final int COLOR_OTHER = 0xFFBBBBBB;

    private final LinearLayout mItemsLayout;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The items, with offset blank rows before and after so the first and last can sit in the middle. */
    private final List<String> mItems = new ArrayList<>();
    private int mOffset = 1;
    private int mItemHeight;
    /** Index in the items as given (without the blank rows). */
    private int mSelectedIndex;
    private int mLastScrollY = -1;
    private OnWheelViewListener mListener;

    private final Runnable mSettleCheck = new Runnable() {
        @Override
        public void run() {
            if (mItemHeight == 0) {
                return;
            }
            int scrollY = getScrollY();
            if (scrollY != mLastScrollY) {
                // Still moving: look again shortly.
                mLastScrollY = scrollY;
                postDelayed(this, SETTLE_CHECK_DELAY);
                return;
            }
            int row = scrollY / mItemHeight;
            int remainder = scrollY % mItemHeight;
            if (remainder > mItemHeight / 2) {
                row++;
            }
            row = clampIndex(row);
            if (row * mItemHeight != scrollY) {
                smoothScrollTo(0, row * mItemHeight);
            }
            select(row);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        mItemsLayout = new LinearLayout(context);
        mItemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(mItemsLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mLinePaint.setColor(Color.parseColor("#E0E0E0"));
        mLinePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    /**
     * How many items show above and below the selected one (set before setItems).
     */
    public void setOffset(int offset) {
        mOffset = Math.max(0, offset);
    }

    public int getOffset() {
        return mOffset;
    }

    /**
     * The items to choose from; the first one is selected.
     */
    public void setItems(List<String> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        mSelectedIndex = 0;
        mItemsLayout.removeAllViews();
        for (int i = 0; i < mOffset; i++) {
            mItemsLayout.addView(createItemView(""));
        }
        for (String item : mItems) {
            mItemsLayout.addView(createItemView(item));
        }
        for (int i = 0; i < mOffset; i++) {
            mItemsLayout.addView(createItemView(""));
        }
        measureItemHeight();
        refreshItemColors();
    }

    public List<String> getItems() {
        return new ArrayList<>(mItems);
    }

    /**
     * Scrolls to the item at position (clamped into the list) and selects it.
     */
    public void setSeletion(int position) {
        if (mItems.isEmpty()) {
            return;
        }
        final int index = clampIndex(position);
        select(index);
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, index * mItemHeight);
            }
        });
    }

    public int getSeletedIndex() {
        return mSelectedIndex;
    }

    /**
     * The selected item, or "" when there are none.
     */
    public String getSeletedItem() {
        return mItems.isEmpty() ? "" : mItems.get(mSelectedIndex);
    }

    /**
     * Sets the listener and tells it the current item at once (when there is one).
     */
    public void setOnWheelViewListener(OnWheelViewListener listener) {
        mListener = listener;
        if (listener != null && !mItems.isEmpty()) {
            listener.onSelected(mSelectedIndex, mItems.get(mSelectedIndex));
        }
    }

    @Override
    public void fling(int velocityY) {
        // A third of the speed, so one flick moves a few rows instead of the whole list.
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            startSettleCheck();
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemColors();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mItemHeight > 0) {
            // Exactly (offset * 2 + 1) rows high.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mItemHeight * (mOffset * 2 + 1), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (mItemHeight == 0) {
            return;
        }
        // The two lines around the middle row, fixed on screen while the items scroll.
        float top = getScrollY() + mItemHeight * mOffset;
        float bottom = top + mItemHeight;
        canvas.drawLine(0, top, getWidth(), top, mLinePaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, mLinePaint);
    }

    private void startSettleCheck() {
        mLastScrollY = getScrollY();
        removeCallbacks(mSettleCheck);
        postDelayed(mSettleCheck, SETTLE_CHECK_DELAY);
    }

    private void select(int index) {
        if (mItems.isEmpty()) {
            return;
        }
        boolean changed = index != mSelectedIndex;
        mSelectedIndex = index;
        refreshItemColors();
        if (changed && mListener != null) {
            mListener.onSelected(mSelectedIndex, mItems.get(mSelectedIndex));
        }
    }

    private int clampIndex(int index) {
        return Math.max(0, Math.min(index, mItems.size() - 1));
    }

    private TextView createItemView(String text) {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setSingleLine(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private void measureItemHeight() {
        if (mItemsLayout.getChildCount() == 0) {
            mItemHeight = 0;
            return;
        }
        TextView first = (TextView) mItemsLayout.getChildAt(0);
        first.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mItemHeight = first.getMeasuredHeight();
        requestLayout();
    }

    /**
     * The row in the middle (by the scroll position while moving) is dark, the others light.
     */
    private void refreshItemColors() {
        int middle = mItemHeight == 0 ? mSelectedIndex : clampIndex((getScrollY() + mItemHeight / 2) / mItemHeight);
        for (int i = 0; i < mItemsLayout.getChildCount(); i++) {
            TextView textView = (TextView) mItemsLayout.getChildAt(i);
            textView.setTextColor(i - mOffset == middle ? COLOR_SELECTED : COLOR_OTHER);
        }
    }
}
