package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBasePresenter;

import java.util.List;

/**
 * The presenter of a TSListFragment page: it loads pages from the server and from the local cache
 * and stores what the server sent.
 *
 * @param <T> the item type of the list
 */
public interface ITSListPresenter<T> extends IBasePresenter {

    /**
     * Loads a page from the server. The view gets it in onNetResponseSuccess or onResponseError.
     *
     * @param maxId      where the page starts (the id or offset of the last item), 0 for the first
     * @param isLoadMore true for a following page, false for a refresh
     */
    void requestNetData(Long maxId, boolean isLoadMore);

    /**
     * Loads a page from the local cache. The view gets it in onCacheResponseSuccess.
     */
    void requestCacheData(Long maxId, boolean isLoadMore);

    /**
     * Stores a page the server sent.
     *
     * @return true when something was stored
     */
    boolean insertOrUpdateData(List<T> data, boolean isLoadMore);
}
