package com.evratix.thinksnsplus.base;

import com.evratix.baseproject.base.ITSListView;

import java.util.List;

/**
 * Hands a page of a list to its view: the items, or the failure (the server's message shown).
 *
 * @param <T> the items
 */
public class ListPageSubscriber<T> extends BaseSubscriber<List<T>> {
    private final ITSListView<T, ?> mView;
    private final boolean mIsLoadMore;

    public ListPageSubscriber(ITSListView<T, ?> view, boolean isLoadMore) {
        mView = view;
        mIsLoadMore = isLoadMore;
    }

    @Override
    protected void onSuccess(List<T> data) {
        mView.onNetResponseSuccess(data, mIsLoadMore);
    }

    @Override
    protected void onFailure(String message, int code) {
        mView.showSnackErrorMessage(message);
        mView.onResponseError(null, mIsLoadMore);
    }

    @Override
    protected void onException(Throwable throwable) {
        mView.onResponseError(throwable, mIsLoadMore);
    }
}
