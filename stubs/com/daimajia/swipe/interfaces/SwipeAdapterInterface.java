// Stand-in for daimajia's AndroidSwipeLayout SwipeAdapterInterface: an adapter names the id of the
// SwipeLayout inside the row at a position.
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {
    int getSwipeLayoutResourceId(int position);
}
