package com.evratix.baseproject.base;

/**
 * A list view that can redraw only one kind of change in its items. The constants name the kind.
 */
public interface IITSListView<T, P> extends ITSListView<T, P> {

    /** Only the like state and count changed. */
    int REFRESH_LIKE = 1;
    /** Only the comments changed. */
    int REFRESH_COMMENT = 2;
    /** Only the follow state of the item's user changed. */
    int REFRESH_USERFOLLOW = 3;
}
