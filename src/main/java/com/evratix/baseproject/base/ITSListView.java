package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBaseView;

import java.util.List;

/**
 * The view of a list page. TSListFragment implements it.
 *
 * @param <T> the item type of the list
 * @param <P> the presenter type
 */
public interface ITSListView<T, P> extends IBaseView<P> {

    /**
     * A page from the server. On a refresh it replaces the list, on load-more it is appended.
     */
    void onNetResponseSuccess(List<T> data, boolean isLoadMore);

    /**
     * A page from the local cache; null when nothing is cached.
     */
    void onCacheResponseSuccess(List<T> data, boolean isLoadMore);

    /**
     * A request failed; the throwable may be null for a failure the server reported.
     */
    void onResponseError(Throwable throwable, boolean isLoadMore);

    /**
     * The items shown now. Changes to it show after {@link #refreshData()}.
     */
    List<T> getListDatas();

    /**
     * Redraws the whole list.
     */
    void refreshData();

    /**
     * Ends the refresh (or load-more) animation.
     *
     * @param isLoadMore which of the two to end
     * @param isFailure  whether the request failed
     */
    void hideRefreshState(boolean isLoadMore, boolean isFailure);
}
