// Stand-in for scwang90's SmartRefreshLayout 1.x OnRefreshLoadMoreListener: both callbacks in one.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
