/*
 * Loads one class's students from the network for the list view and reports the results back to
 * it. The cache is not used: requestCacheData answers with null data and insertOrUpdateData stores
 * nothing. requestNetData asks the repository for the students of the class held by the view and
 * routes success, error codes and exceptions to the view's callbacks.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.stulist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.school.StuBean;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;

@FragmentScoped
public class StuListPresenter extends BaseWalletPresenter<StuListContract.View>
        implements StuListContract.Presenter {

    @Inject
    public StuListPresenter(StuListContract.View rootView) {
        super(rootView);
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<StuBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public void requestNetData(final Long maxId, final boolean isLoadMore) {
        // The class id comes from the view, so classBean must be set before any refresh; maxId is
        // unboxed with intValue and must be non-null, and the fixed 15 is passed with it.
        Subscription subscription = dynamicRepository.getStudentListInClass(rootView.getClassBean().getId(), 15, maxId.intValue())
                .subscribe(new BaseSubscriber<List<StuBean>>() {
                    @Override
                    protected void onException(Throwable throwable) {
                        LogUtils.e(throwable, throwable.getMessage());
                        rootView.onResponseError(throwable, isLoadMore);
                    }

                    @Override
                    protected void onCodeError(String message, int code) {
                        // A server error code is wrapped in a plain Throwable that carries only
                        // the message, so the view gets the same error callback as for an
                        // exception and the code is dropped.
                        Throwable throwable = new Throwable(message);
                        rootView.onResponseError(throwable, isLoadMore);
                    }

                    @Override
                    protected void onSuccess(List<StuBean> data) {
                        rootView.onNetResponseSuccess(data, isLoadMore);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }
}
