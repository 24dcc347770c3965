package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid (categories, circles), with or without the same gaps
 * along the outer edges.
 */
public class CircleGridDecoration extends RecyclerView.ItemDecoration {
    private final int mHorizontal;
    private final int mVertical;
    private final boolean mIncludeEdge;

    /**
     * @param horizontal  pixels between columns
     * @param vertical    pixels between rows
     * @param includeEdge true to put the gaps along the outer edges too
     */
    public CircleGridDecoration(int horizontal, int vertical, boolean includeEdge) {
        mHorizontal = horizontal;
        mVertical = vertical;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        GridDecoration.GridSpacing.offsets(outRect, position, GridDecoration.spanCount(parent), mHorizontal, mVertical, mIncludeEdge);
    }
}
