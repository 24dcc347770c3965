/*
 * Loads the year rows for the view's topic from the dynamic repository and reports the outcome
 * back to the view. Nothing is cached: requestCacheData answers at once with null, and
 * insertOrUpdateData stores nothing and returns false, so rows come only from requestNetData. Each
 * request is handed to addSubscription.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.yearlist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.school.YearBean;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@FragmentScoped
public class YearListPresenter extends BaseWalletPresenter<YearListContract.View> implements YearListContract.Presenter {

    @Inject
    public YearListPresenter(YearListContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<YearBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Reports a null cache result right away, so the view is never left waiting on a cache
        // read.
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // The request sends the topic id, a page size of 15 and maxId as an int. A null maxId
        // throws when it is unboxed, and a value above Integer.MAX_VALUE is truncated.
        addSubscription(dynamicRepository.getYearList(rootView.getQaTopic().getId(), 15, maxId.intValue())
                .subscribe(new BaseSubscriber<List<YearBean>>() {
                    @Override
                    protected void onException(Throwable throwable) {
                        LogUtils.e(throwable, throwable.getMessage());
                        rootView.onResponseError(throwable, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Wraps the server message in a Throwable so failures reach the view
                        // through the same onResponseError path as exceptions; the code is not
                        // passed on.
                        Throwable throwable = new Throwable(message);
                        rootView.onResponseError(throwable, isLoadMore);
                    }

                    @Override
                    protected void onSuccess(List<YearBean> qaTopicListBeans) {
                        rootView.onNetResponseSuccess(qaTopicListBeans, isLoadMore);
                    }
                }));
    }

    /**
     * Visibility changes are ignored; loading does not depend on them.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

}
