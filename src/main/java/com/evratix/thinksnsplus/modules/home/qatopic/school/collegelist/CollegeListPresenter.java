/*
 * Loads colleges for the list fragment and chooses the request from what the view holds. With a
 * year of positive id it fetches that year's colleges and unwraps each one to its department bean;
 * otherwise it fetches one page for the topic. No cache is kept, and results and errors all go
 * back through the view's list callbacks.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.collegelist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.school.CollegeBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscription;

@FragmentScoped
public class CollegeListPresenter extends BaseWalletPresenter<CollegeListContract.View>
        implements CollegeListContract.Presenter {

    @Inject
    public CollegeListPresenter(CollegeListContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Always reports an empty cache, so the list depends only on network data.
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        Observable<List<CollegeBean>> listObservable;
        if (rootView.getYearBean() != null && rootView.getYearBean().getId() > 0) {
            if (rootView.getYearBean().getId() == 0) {
                rootView.onNetResponseSuccess(null, isLoadMore);
                return;
            }
            listObservable = dynamicRepository.getCollegeListInYear(rootView.getYearBean().getId())
                    .map(collegeInYearBeans -> {
                        List<CollegeBean> list = new ArrayList<>();

                        for (int i = 0; i < collegeInYearBeans.size(); i++) {
                            list.add(collegeInYearBeans.get(i).getDepartment());
                        }
                        return list;
                    });
        } else {
            // A topic id of 0 ends the call with an empty success, so no request is sent.
            if (rootView.getQaTopic().getId() == 0) {
                rootView.onNetResponseSuccess(null, isLoadMore);
                return;
            }
            // Pages of 15. maxId is unboxed here, so it must not be null in this mode.
            // Picker mode may have no year (AddEduInfoFragment passes none): 0 asks for the
            // colleges of every year.
            listObservable = dynamicRepository.getCollegeList(rootView.getQaTopic().getId(),
                    rootView.getYearBean() == null ? 0 : rootView.getYearBean().getYear(), 15, maxId.intValue());
        }

        Subscription subscribe = listObservable
                .subscribe(new BaseSubscriber<List<CollegeBean>>() {
                    @Override
                    protected void onException(Throwable e) {
                        LogUtils.e(e, e.getMessage());
                        rootView.onNetResponseSuccess(null, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        Throwable e = new Throwable(message);
                        rootView.onResponseError(e, isLoadMore);
                    }

                    @Override
                    protected void onSuccess(List<CollegeBean> dynamicDetailBeanListBaseJson) {
                        rootView.onNetResponseSuccess(dynamicDetailBeanListBaseJson, isLoadMore);
                    }
                });

        // The subscription is handed to addSubscription rather than dropped, so the base presenter
        // keeps a reference to the running request.
        addSubscription(subscribe);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<CollegeBean> data, boolean isLoadMore) {
        // Returns false and stores nothing, so fetched colleges are not persisted.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }
}
