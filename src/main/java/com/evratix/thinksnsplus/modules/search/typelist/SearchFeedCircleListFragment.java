/*
 * Circle search result list that reuses SearchCircleFragment and follows a search box through
 * ISearchListener. The keyword comes in the fragment arguments, is read in onCreate and is
 * replaced by onEditChanged, which starts a refresh. The presenter is injected inside an
 * Observable on the io scheduler, and initData runs only after that completes on the main thread,
 * since automatic initial loading is off. After each successful network load the fragment
 * recolours its container by whether any results came back and tells an optional listener the
 * current keyword.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.evratix.common.utils.SkinUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.modules.circle.search.DaggerSearchCircleComponent;
import com.evratix.thinksnsplus.modules.circle.search.SearchCircleFragment;
import com.evratix.thinksnsplus.modules.circle.search.SearchCircleModule;
import com.evratix.thinksnsplus.modules.circle.search.SearchCirclePresenter;
import com.evratix.thinksnsplus.modules.search.ISearchListener;
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchFeedCircleListFragment extends SearchCircleFragment implements ISearchListener {
    /**
     * Current search text; null until onCreate reads the arguments, later replaced by
     * onEditChanged.
     */
    private String keyWord;

    @Inject
    SearchCirclePresenter mSearchCirclePresenter;
    private ISearchSuceesListener searchSuccessListener;

    /**
     * Builds the search circle component from the app component and a module bound to this
     * fragment, injects mSearchCirclePresenter, then completes the subscriber so initView's
     * observer can start loading. It emits no items.
     */
    private void injectDependencies(Subscriber subscriber) {
        DaggerSearchCircleComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .searchCircleModule(new SearchCircleModule(this))
                .build()
                .inject(this);
        subscriber.onCompleted();
    }

    public static SearchFeedCircleListFragment newInstance(String keyWord) {
        Bundle bundle = new Bundle();
        // The "keyword" key must match the one read back in onCreate.
        bundle.putString("keyword", keyWord);
        SearchFeedCircleListFragment fragment = new SearchFeedCircleListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    public String getSearchKeyWords() {
        return keyWord;
    }

    /**
     * Left empty, so no cached circles are shown before the network result arrives.
     */
    @Override
    protected void requestCacheData(Long maxId, boolean isLoadMore) {

    }

    @Override
    protected boolean searchContainerVisibility() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // injection runs off the main thread; data loads once it has completed
        Observable.create(subscriber -> injectDependencies(subscriber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        initData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An injection error is only logged; onCompleted never runs, so initData
                        // is not called and the list stays unloaded.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });

    }

    @Override
    protected boolean isRefreshEnable() {
        return true;
    }

    /**
     * Turned off because data may only load after injection finishes; initView calls initData
     * itself once it has.
     */
    @Override
    protected boolean autoLoadInitData() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            keyWord = getArguments().getString("keyword");
        }
    }

    @Override
    public void onEditChanged(String search) {
        // Repeating the current keyword does nothing, so retyping the same text sends no new
        // request.
        if (search.equals(keyWord)) {
            return;
        }
        keyWord = search;
        // If the refresh layout is already open, refresh directly; otherwise ask the layout to
        // refresh itself through autoRefresh.
        if (mRefreshlayout.getState().isOpening) {
            onRefresh(mRefreshlayout);
        } else {
            mRefreshlayout.autoRefresh();
        }

    }

    @Override
    public void onNetResponseSuccess(@NotNull List<CircleListBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // Zero circles gives a transparent background, which leaves what is behind the list
        // visible; one or more gives white.
        if (data.isEmpty()) {
            mLlFragmentSearch.setBackgroundColor(SkinUtils.getColor(R.color.transparent));
        } else {
            mLlFragmentSearch.setBackgroundColor(SkinUtils.getColor(R.color.white));
        }
        // The listener is optional and gets the keyword held now, which differs from the one this
        // response was for if the text changed while the request ran.
        if (searchSuccessListener != null) {
            searchSuccessListener.onSearchSucees(getSearchKeyWords());
        }
    }

    public void setSearchSuccessListener(ISearchSuceesListener searchSuccessListener) {
        this.searchSuccessListener = searchSuccessListener;
    }
}
