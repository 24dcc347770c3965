/*
 * Presenter for searching circles: it loads pages of circles from the circle repository, can fall
 * back to a locally cached list, and keeps list rows in step with circle changes posted on the
 * event bus. With an empty keyword it asks for hot circles, flags them as hot, stores them in the
 * cache and hands them to the view as the hot list. followCircle updates the repository and the
 * bean and then posts the bean, and circleInfoChange receives it, swaps the matching row, writes
 * the bean to the cache and refreshes the view when a row matched.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import android.text.TextUtils;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.db.local.dao.AppDataModule;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchCirclePresenter extends BaseWalletPresenter<SearchCircleContract.View> implements
        SearchCircleContract.Presenter {

    CircleRepository circleRepository;
    AppDataModule circleListBeanGreenDao;
    /**
     * Latest network request, kept so that a new request can cancel the one before it.
     */
    private Subscription subscription;

    @Inject
    public SearchCirclePresenter(SearchCircleContract.View rootView, CircleRepository baseTopicRepository,
            AppDataModule circleListBeanGreenDao) {
        super(rootView);
        this.circleRepository = baseTopicRepository;
        this.circleListBeanGreenDao = circleListBeanGreenDao;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @SuppressWarnings("unused")
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_update_circle_info")
    private void circleInfoChange(CircleListBean circleInfo) {
        // The lookup and the cache write run off the main thread, and the refresh decision is
        // delivered on the main thread because it touches the view.
        addSubscription(Observable.just(circleInfo)
                .subscribeOn(Schedulers.newThread())
                .map(CircleListBean -> findSameCircleInDataList(CircleListBean)) // 根据入参更新列表对应的数据
                .observeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refresh -> {
                    refreshOnCircleUpdate(refresh);
                }, Throwable::printStackTrace));
    }

    /**
     * Replaces every list entry equal to the given bean with that bean, then saves the bean to the
     * cache even when nothing matched, and returns true if at least one entry matched. A null or
     * empty list returns false before the cache write, so in that case nothing is cached.
     */
    private boolean findSameCircleInDataList(CircleListBean circleListBean) {
        if (rootView.getListDatas() == null || rootView.getListDatas().isEmpty()) {
            return false;
        }
        int sameCircleIndex = -1;
        int listSize = rootView.getListDatas().size();
        for (int i = 0; i < listSize; i++) {
            if (rootView.getListDatas().get(i).equals(circleListBean)) {
                rootView.getListDatas().set(i, circleListBean);
                sameCircleIndex = 1;
            }
        }
        circleListBeanGreenDao.insertOrReplace(circleListBean);
        return sameCircleIndex > 0;
    }

    /**
     * 刷新话题列表
     *
     * @param refresh 是否刷新
     */
    private void refreshOnCircleUpdate(Boolean refresh) {
        if (refresh) {
            rootView.refreshData();
        }
    }

    @Override
    public void followCircle(CircleListBean circleListBean) {
        // The repository call is made first, then the bean is changed locally: the followed flag
        // is set and the follower count goes up by one, so 4 becomes 5.
        circleRepository.handleCircleFollowState(circleListBean.getId(), false);// 关注
        circleListBean.setHas_followed(true);
        circleListBean.setFollowers_count(circleListBean.getFollowers_count() + 1);
        // Posting under this tag reaches circleInfoChange, which syncs the list row and the cache.
        EventBus.getDefault().post(circleListBean, "event_update_circle_info");
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // If more than 60 seconds (60 * 1000 ms) have passed since the stored time, the view gets
        // null instead of cached data and the timestamp is reset to now; otherwise it gets the
        // cached list. For example, stored at t, a call at t+90s yields null, and a call at t+30s
        // yields the cache.
        if (System.currentTimeMillis() - SharePreferenceUtils.getLong(mContext, "topic_history_interval") > 60 * 1000) {
            rootView.onCacheResponseSuccess(null, isLoadMore);
            SharePreferenceUtils.saveLong(mContext, "topic_history_interval", System.currentTimeMillis());
        } else {
            rootView.onCacheResponseSuccess(circleListBeanGreenDao.getMultiDataFromCache(), isLoadMore);
        }
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // Cancel a request still in flight so results for an older keyword cannot arrive after
        // those of the newer one.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // type stays null when there is a keyword, and only a blank keyword switches the request
        // to the hot list.
        String type = null;
        if (TextUtils.isEmpty(rootView.getSearchKeyWords())){
            type = "hot";
        }
        // Copied into a final local so the anonymous subscriber can read it.
        final String currentType = type;
        addSubscription(subscription = circleRepository.getCircleListBean(type,
                rootView.getSearchKeyWords(), "desc", TSListFragment.DEFAULT_PAGE_SIZE, maxId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<CircleListBean>>() {
                    @Override
                    protected void onException(Throwable throwable) {
                        rootView.onResponseError(throwable, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Server-side failure: the message is shown, then the error is reported
                        // without a throwable.
                        rootView.showMessage(message);
                        rootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onSuccess(List<CircleListBean> data) {
                        // Only a first page of the hot list is flagged, cached and passed on as
                        // the hot list, while load-more pages and keyword results skip this step.
                        // In every case the data then goes to onNetResponseSuccess.
                        if (!isLoadMore && !TextUtils.isEmpty(currentType)) {
                            for (CircleListBean listBean : data) {
                                listBean.setIsHotTopic(true);
                            }
                            circleListBeanGreenDao.saveMultiData(data);
                            rootView.setHotCircleList(data);
                        }
                        rootView.onNetResponseSuccess(data, isLoadMore);
                    }
                }));
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<CircleListBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }

}
