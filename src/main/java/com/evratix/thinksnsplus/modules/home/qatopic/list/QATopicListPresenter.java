/*
 * Loads the Q&A topic list for the fragment's topic type from the local cache or the network, and
 * keeps the view's list in step with topic updates. requestCacheData reads the cached rows of that
 * type on an io thread. requestNetData picks the sea or the regular topic request and pages by the
 * current list size. insertOrUpdateData replaces the cached rows on a refresh. An event tagged
 * event_qa_topic_updated swaps the matching item in the view's list and sets needRefresh, which
 * setUserVisibleHint turns into one refresh when the page is visible.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.QATopicListBeanGreenDao;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 问答话题列表的 presenter
 */
@FragmentScoped
public class QATopicListPresenter extends BaseWalletPresenter<QATopicListContract.View> implements QATopicListContract.Presenter{
    /**
     * 广告数据的 db dao
     */
    @Inject
    AllAdvertListBeanGreenDao advertBeanDao;
    @Inject
    QATopicListBeanGreenDao topicBeanDao;

    /**
     * Set by markNeedRefresh only when an updated topic was found in the list, and cleared after
     * the refresh it causes.
     */
    private boolean needRefresh; // 列表中的话题更新后，可见时刷新

    @Inject
    public QATopicListPresenter(QATopicListContract.View rootView) {
        super(rootView);
    }

    /**
     * Returns a new list, empty when no Q&A advert record is stored.
     */
    @Override
    public List<RealAdvertListBean> getQATopicHeadAdvert() {
        List<RealAdvertListBean> list = new ArrayList<>();
        AllAdverListBean allAdverListBean = advertBeanDao.getQATopicAdvert();
        if (allAdverListBean == null) {
            return list;
        }
        list.addAll(allAdverListBean.getMRealAdvertListBeen());
        return list;
    }

    /**
     * Load-more pages are not cached; a refresh deletes the cached rows of the current topic type
     * and saves the new page, so the cache mirrors the latest refreshed page.
     */
    @Override
    public boolean insertOrUpdateData(@NotNull List<QATopicListBean> data, boolean isLoadMore) {
        if (isLoadMore) {
            return true;
        }
        topicBeanDao.deleteByType(rootView.getTopicType());
        topicBeanDao.saveMultiData(data);
        return true;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Compares ids against every item and replaces each match, so duplicate entries are all
     * updated; returns true when at least one item matched.
     */
    private Boolean replaceTopicInList(QATopicListBean topic) {
        boolean hasReplaced = false;
        for (int i = 0; i < rootView.getListDatas().size(); i++) {
            if (rootView.getListDatas().get(i).getId() == topic.getId()) {
                rootView.getListDatas().set(i, topic);
                hasReplaced = true;
            }
        }
        return hasReplaced;
    }

    private void markNeedRefresh(Boolean fromList) {
        if (fromList) {
            needRefresh = true;
        }
    }

    @Subscriber(tag = "event_qa_topic_updated")
    public void qaTopicUpdated(QATopicListBean topic) {
        if (topic == null) {
            return;
        }
        // Null events are dropped; the list scan runs on a computation thread and the flag is set
        // back on the main thread.
        addSubscription(Observable.just(topic)
                .observeOn(Schedulers.computation())
                .map(this::replaceTopicInList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::markNeedRefresh,
                        Throwable::printStackTrace));
    }

    /**
     * The mapped value is ignored; rows come only from the view's topic type.
     */
    private List loadCachedTopics(Object o) {
        return topicBeanDao.getListByType(rootView.getTopicType());
    }

    private void onCacheLoaded(List list) {
        rootView.onCacheResponseSuccess(list, false);
    }

    /**
     * max_id is unused, and cached data is always delivered as a first page, not as a load-more.
     */
    @Override
    public void requestCacheData(Long max_id, boolean isLoadMore) {
        addSubscription(Observable.just(isLoadMore)
                .observeOn(Schedulers.io())
                .map(this::loadCachedTopics)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCacheLoaded,
                        Throwable::printStackTrace));
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // The offset is the current list size on load-more and 0 on refresh, so with 20 items
        // loaded the next page starts at 20; the advert ids and names from the header go with each
        // request.
        List<Long> list = new ArrayList<>();
        list.addAll(rootView.getAdvertIds());
        // qa_topic_type_sea uses the sea topic request; every other type, null included, uses the
        // regular Q&A topic request.
        Observable<List<QATopicListBean>> observable = "qa_topic_type_sea".equals(rootView.getTopicType())?
                dynamicRepository.getSeaTopicList(TSListFragment.DEFAULT_PAGE_SIZE, isLoadMore ? rootView
                        .getListDatas().size() : 0L, list,  rootView.getAdvertNames())
                :
                dynamicRepository.getQATopicList(TSListFragment.DEFAULT_PAGE_SIZE, isLoadMore ? rootView
                        .getListDatas().size() : 0L, list,  rootView.getAdvertNames());
        addSubscription(observable
                .subscribe(new BaseSubscriber<List<QATopicListBean>>() {
                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        rootView.onResponseError(throwable,isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A failure shows the server message and ends the refresh state of this
                        // request.
                        super.onFailure(message, code);
                        rootView.showSnackErrorMessage(message);
                        rootView.hideRefreshState(isLoadMore, false);
                    }

                    @Override
                    protected void onSuccess(List<QATopicListBean> data) {
                        rootView.onNetResponseSuccess(data,isLoadMore);
                    }
                }));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Refreshes once per flagged update and only while visible; a call while invisible leaves
        // the flag set for later.
        if (isVisibleToUser && needRefresh) {
            rootView.refreshData();
            needRefresh = false;
        }
    }
}
