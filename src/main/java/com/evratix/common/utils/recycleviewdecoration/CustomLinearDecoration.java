package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Dividers between the rows of a vertical list: each row gets top pixels above it and bottom
 * pixels below it, and the divider drawable fills the gap below, inset by dividerLeft and
 * dividerRight. The last row can go without its gap and divider.
 */
public class CustomLinearDecoration extends RecyclerView.ItemDecoration {
    private final int mTop;
    private final int mBottom;
    private final int mDividerLeft;
    private final int mDividerRight;
    private final Drawable mDivider;
    private boolean mNeedLastDecoration = true;

    /**
     * @param top          space above each row, in pixels
     * @param bottom       space below each row (the divider's height), in pixels
     * @param dividerLeft  how far the divider stays from the left edge
     * @param dividerRight how far the divider stays from the right edge
     * @param divider      what is drawn below each row, or null for space only
     */
    public CustomLinearDecoration(int top, int bottom, int dividerLeft, int dividerRight, Drawable divider) {
        mTop = top;
        mBottom = bottom;
        mDividerLeft = dividerLeft;
        mDividerRight = dividerRight;
        mDivider = divider;
    }

    /**
     * @param needLastDecoration false to leave the last row without the gap and divider below it
     */
    public void setNeedLastDecoration(boolean needLastDecoration) {
        mNeedLastDecoration = needLastDecoration;
    }

    private boolean isLast(View child, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(child);
        return adapter != null && position != RecyclerView.NO_POSITION && position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        boolean skip = !mNeedLastDecoration && isLast(view, parent);
        outRect.set(0, mTop, 0, skip ? 0 : mBottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null || mBottom <= 0) {
            return;
        }
        int left = parent.getPaddingLeft() + mDividerLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - mDividerRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!mNeedLastDecoration && isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            mDivider.setBounds(left, top, right, top + mBottom);
            mDivider.draw(c);
        }
    }
}
