/*
 * Loads Q&A topic search results for the fragment through the dynamic repository and pushes them
 * back through the view interface. Each request reads the keyword and topic type from the view at
 * call time and pages by the current list size. It reports success, exceptions or server error
 * codes back to the view. Each subscription is added to the base presenter through
 * addSubscription.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.search;

import android.text.TextUtils;

import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscription;

public class SearchQaTopicPresenter extends BaseWalletPresenter<SearchQaTopicContract.View>
        implements SearchQaTopicContract.Presenter {
    @Inject
    public SearchQaTopicPresenter(SearchQaTopicContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<QATopicListBean> data, boolean isLoadMore) {
        // Nothing is stored locally; the method only reports success.
        return true;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // There is no cache, so the view is answered at once with a null list.
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        final String keyWord = rootView.getKeyWord();
        // An empty keyword ends the request with a null result instead of making a network call.
        if (TextUtils.isEmpty(keyWord)) {
            rootView.onNetResponseSuccess(null, isLoadMore);
            return;
        }
        // The offset is the number of items already shown. For example, with 20 items loaded a
        // load-more asks for results after 20, while a refresh starts at 0.
        Long afterId = isLoadMore ? (long) rootView.getListDatas().size() : 0L;
        Observable<List<QATopicListBean>> listObservable = TextUtils.isEmpty(keyWord) ? dynamicRepository.getRecommendQATopicList() :
                dynamicRepository.searchQATopicList(rootView.getTopicType(), afterId, keyWord);
        Subscription subscribe = listObservable.subscribe(new BaseSubscriber<List<QATopicListBean>>() {
            @Override
            protected void onSuccess(List<QATopicListBean> data) {
                boolean searching = TextUtils.isEmpty(keyWord);
                if (!isLoadMore && searching) {
                    rootView.setHotTopicList(data);
                    for (QATopicListBean bean : data) {
                        bean.setRecommend(true);
                    }
                }
                // A null list counts as 0 results.
                rootView.setSearchResultCountVisible(!searching, data == null ? 0 : data.size());
                rootView.onNetResponseSuccess(data, isLoadMore);
            }

            @Override
            protected void onException(Throwable e) {
                super.onException(e);
                rootView.onResponseError(e, isLoadMore);
            }

            @Override
            protected void onCodeError(String message, int code) {
                super.onCodeError(message, code);
                rootView.showSnackErrorMessage(message);
                // After showing the server's message, this stops the refresh or load-more
                // indicator.
                rootView.hideRefreshState(isLoadMore, false);
            }
        });
        this.addSubscription(subscribe);
    }

    @Override
    public void setUserVisibleHint(boolean hint) {
        // Requests the first page whenever a visibility hint arrives and the list is empty,
        // whatever the hint's value.
        if (rootView.getListDatas().isEmpty()) {
            requestNetData(0L, false);
        }
    }
}
