/*
 * Loads pages of classes for the fragment. requestNetData chooses one of two repository queries,
 * depending on whether the view has a year with a positive id. Both queries pass the view's
 * request type and id and a page size of 15, and each outcome goes back to the view's list
 * callbacks. Nothing is cached: requestCacheData reports null right away and insertOrUpdateData
 * stores nothing.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.classlist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.school.ClassBean;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscription;

@FragmentScoped
public class ClassListPresenter extends BaseWalletPresenter<ClassListContract.View> implements ClassListContract.Presenter {


    @Inject
    public ClassListPresenter(ClassListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestCacheData(Long maxId, final boolean isLoadMore) {
        // Reports at once that there is no cached data, as a null list.
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        Observable<List<ClassBean>> observable;
        // The year query needs both a YearBean and an id above 0. A year with id 0 goes to
        // getClassList, which then receives that year's value. For example, a year with id 3 and
        // year 2018 calls getClassListInYear(3, 2018, type, id, 15, maxId).
        if (rootView.getYearBean() != null && rootView.getYearBean().getId() > 0) {
            // maxId is unboxed with intValue, so callers must never pass null.
            observable = dynamicRepository.getClassListInYear(rootView.getYearBean().getId(), Long.valueOf(rootView.getYearBean().getYear()),
                    rootView.getReuqestType(), rootView.getRequestId(), 15, maxId.intValue());
        } else {
            // Picker mode has no year (AddEduInfoFragment passes none): 0 asks for the classes of
            // every year.
            observable = dynamicRepository.getClassList(rootView.getReuqestType(), rootView.getRequestId(),
                    rootView.getYearBean() == null ? 0 : rootView.getYearBean().getYear(), 15, maxId.intValue());
        }

        // The subscription is registered through addSubscription along with the presenter's other
        // subscriptions.
        Subscription subscription = observable.subscribe(new BaseSubscriber<List<ClassBean>>() {
            @Override
            protected void onFailure(String message, int code) {
                // The server message is wrapped in a Throwable, so both failure paths end in the
                // same onResponseError call.
                Throwable throwable = new Throwable(message);
                rootView.onResponseError(throwable, isLoadMore);
            }

            @Override
            protected void onException(Throwable throwable) {
                LogUtils.e(throwable, throwable.getMessage());
                rootView.onResponseError(throwable, isLoadMore);
            }

            @Override
            protected void onSuccess(List<ClassBean> data) {
                rootView.onNetResponseSuccess(data, isLoadMore);
            }
        });
        addSubscription(subscription);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<ClassBean> data, boolean isLoadMore) {
        // Returns false because nothing is stored.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }
}
