// Stand-in for scwang90's SmartRefreshLayout 1.x RefreshState: what the layout is doing now.
// isOpening is true while a refresh or a load is running.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false),
    PullDownToRefresh(false),
    PullUpToLoad(false),
    Refreshing(true),
    Loading(true);

    public final boolean isOpening;

    RefreshState(boolean isOpening) {
        this.isOpening = isOpening;
    }
}
