// Stand-in for daimajia's AndroidSwipeLayout SwipeItemMangerImpl: remembers which adapter
// positions are open, puts each bound row's SwipeLayout into its position's state, and in Single
// mode closes the other rows when one starts to open.
package com.daimajia.swipe.implments;

import android.view.View;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SwipeItemMangerImpl implements SwipeItemMangerInterface {
    private Attributes.Mode mode = Attributes.Mode.Single;
    private final Set<Integer> openPositions = new LinkedHashSet<>();
    private final Set<SwipeLayout> shownLayouts = new LinkedHashSet<>();
    private final Map<SwipeLayout, RowListener> rowListeners = new HashMap<>();
    protected final SwipeAdapterInterface swipeAdapterInterface;

    public SwipeItemMangerImpl(SwipeAdapterInterface swipeAdapterInterface) {
        if (swipeAdapterInterface == null) {
            throw new IllegalArgumentException("SwipeAdapterInterface can not be null");
        }
        this.swipeAdapterInterface = swipeAdapterInterface;
    }

    /** Ties the SwipeLayout in a bound row to position and opens or closes it to match. */
    public void bind(View view, int position) {
        int resId = swipeAdapterInterface.getSwipeLayoutResourceId(position);
        View found = view.getId() == resId ? view : view.findViewById(resId);
        if (!(found instanceof SwipeLayout)) {
            throw new IllegalStateException("No SwipeLayout with the adapter's id in the row");
        }
        SwipeLayout layout = (SwipeLayout) found;
        RowListener listener = rowListeners.get(layout);
        if (listener == null) {
            listener = new RowListener();
            rowListeners.put(layout, listener);
            layout.addSwipeListener(listener);
        }
        listener.position = position;
        shownLayouts.add(layout);
        // The stub opens or closes the layout right here in bind, while the library does this from
        // a layout listener it adds to the SwipeLayout, so there the state is applied once the row
        // is laid out.
        if (isOpen(position)) {
            layout.open(false, false);
        } else {
            layout.close(false, false);
        }
    }

    @Override
    public void openItem(int position) {
        if (mode == Attributes.Mode.Single) {
            openPositions.clear();
        }
        openPositions.add(position);
        notifyDatasetChanged();
    }

    @Override
    public void closeItem(int position) {
        openPositions.remove(position);
        notifyDatasetChanged();
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout s : new ArrayList<>(shownLayouts)) {
            if (s != layout) {
                s.close(true, true);
            }
        }
    }

    @Override
    public void closeAllItems() {
        openPositions.clear();
        for (SwipeLayout s : new ArrayList<>(shownLayouts)) {
            s.close(true, true);
        }
    }

    @Override
    public List<Integer> getOpenItems() {
        return new ArrayList<>(openPositions);
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        List<SwipeLayout> open = new ArrayList<>();
        for (SwipeLayout s : shownLayouts) {
            if (s.getOpenStatus() == SwipeLayout.Status.Open) {
                open.add(s);
            }
        }
        return open;
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        shownLayouts.remove(layout);
    }

    @Override
    public boolean isOpen(int position) {
        return openPositions.contains(position);
    }

    @Override
    public Attributes.Mode getMode() {
        return mode;
    }

    /** Changing the mode closes every row. */
    @Override
    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        openPositions.clear();
        shownLayouts.clear();
        notifyDatasetChanged();
    }

    /** Makes the adapter bind its rows again. */
    protected void notifyDatasetChanged() {
        if (swipeAdapterInterface instanceof RecyclerView.Adapter) {
            ((RecyclerView.Adapter<?>) swipeAdapterInterface).notifyDataSetChanged();
        } else if (swipeAdapterInterface instanceof BaseAdapter) {
            ((BaseAdapter) swipeAdapterInterface).notifyDataSetChanged();
        }
    }

    private final class RowListener extends SimpleSwipeListener {
        int position;

        @Override
        public void onStartOpen(SwipeLayout layout) {
            if (mode == Attributes.Mode.Single) {
                closeAllExcept(layout);
            }
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            if (mode == Attributes.Mode.Single) {
                openPositions.clear();
            }
            openPositions.add(position);
        }

        @Override
        public void onClose(SwipeLayout layout) {
            openPositions.remove(position);
        }
    }
}
