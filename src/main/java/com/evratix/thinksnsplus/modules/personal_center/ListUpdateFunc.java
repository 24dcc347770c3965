/*
 * Adapts a presenter callback to an RxJava Func1: call() treats its input as a List, passes it to
 * updateList with the load-more flag and max id fixed at construction, and returns that same list
 * so it continues down the stream.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import java.util.List;

import rx.functions.Func1;

public final class ListUpdateFunc implements Func1 {
    public final PersonalCenterPresenter presenter;
    public final boolean isLoadMore;
    public final long maxId;

    public ListUpdateFunc(PersonalCenterPresenter personalCenterPresenter, boolean isLoadMore, long maxId) {
        this.presenter = personalCenterPresenter;
        this.isLoadMore = isLoadMore;
        this.maxId = maxId;
    }

    @Override
    public final Object call(Object value) {
        PersonalCenterPresenter personalCenterPresenter = this.presenter;
        boolean isLoadMore = this.isLoadMore;
        long maxId = this.maxId;
        List list = (List) value;
        personalCenterPresenter.updateList(isLoadMore, maxId, list);
        return list;
    }
}
