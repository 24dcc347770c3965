// Stand-in for daimajia's AndroidSwipeLayout SwipeItemRecyclerMangerImpl: the SwipeItemMangerImpl
// for a RecyclerView adapter, which must also implement SwipeAdapterInterface.
package com.daimajia.swipe.implments;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.interfaces.SwipeAdapterInterface;

/**
 * Uses the adapter as its own SwipeAdapterInterface, rejecting other adapters, and refreshes rows
 * through notifyDataSetChanged.
 */
public class SwipeItemRecyclerMangerImpl extends SwipeItemMangerImpl {
    private final RecyclerView.Adapter<?> adapter;

    public SwipeItemRecyclerMangerImpl(RecyclerView.Adapter<?> adapter) {
        super(asSwipeAdapter(adapter));
        this.adapter = adapter;
    }

    private static SwipeAdapterInterface asSwipeAdapter(RecyclerView.Adapter<?> adapter) {
        if (!(adapter instanceof SwipeAdapterInterface)) {
            throw new IllegalArgumentException("The adapter must implement SwipeAdapterInterface");
        }
        return (SwipeAdapterInterface) adapter;
    }

    @Override
    protected void notifyDatasetChanged() {
        adapter.notifyDataSetChanged();
    }
}
