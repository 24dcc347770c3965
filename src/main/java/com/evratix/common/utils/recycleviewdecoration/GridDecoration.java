/*
 * Spaces grid cells evenly: getItemOffsets takes the item's adapter position and the layout
 * manager's span count, and GridSpacing.offsets turns them into side offsets; CircleGridDecoration
 * reuses both, adding outer edges.
 */
package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps between the cells of a grid: horizontal pixels between columns and vertical pixels
 * between rows, none at the outer edges, so every column keeps the same width.
 */
public class GridDecoration extends RecyclerView.ItemDecoration {
    private final int mHorizontal;
    private final int mVertical;

    public GridDecoration(int horizontal, int vertical) {
        mHorizontal = horizontal;
        mVertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        GridSpacing.offsets(outRect, position, spanCount(parent), mHorizontal, mVertical, false);
    }

    /**
     * Any layout manager other than the two grid ones, or none at all, counts as a single column.
     */
    static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanCount();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
        return 1;
    }

    /**
     * The offsets of a cell in a grid of equal columns.
     */
    static final class GridSpacing {
        private GridSpacing() {
        }

        static void offsets(Rect outRect, int position, int spanCount, int horizontal, int vertical, boolean includeEdge) {
            // The column comes from the position alone, so every item is taken as one span wide.
            int column = position % spanCount;
            if (includeEdge) {
                // With edges, each cell's left plus right is horizontal + horizontal/spanCount;
                // for 3 columns and 30 px that gives 30/10, 20/20 and 10/30, so the edges and the
                // gaps are all 30 px.
                outRect.left = horizontal - column * horizontal / spanCount;
                outRect.right = (column + 1) * horizontal / spanCount;
                outRect.top = position < spanCount ? vertical : 0;
                outRect.bottom = vertical;
            } else {
                // Each cell's left plus right is horizontal - horizontal/spanCount, so the columns
                // stay equal; for 3 columns and 30 px that gives 0/20, 10/10 and 20/0, which is 30
                // px between neighbours and none at the edges.
                outRect.left = column * horizontal / spanCount;
                outRect.right = horizontal - (column + 1) * horizontal / spanCount;
                outRect.top = position >= spanCount ? vertical : 0;
                outRect.bottom = 0;
            }
        }
    }
}
