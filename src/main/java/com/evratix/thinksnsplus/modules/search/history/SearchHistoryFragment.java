/*
 * Keeps one kind's list of past keywords in step with the local store. onCreate reads the kind and
 * opens the DAO. initView builds the list and starts it empty, and each onResume reads the kind's
 * keywords on an io thread and shows them on the main thread. Deleting one keyword or all of them
 * changes the shown list at once, then writes the store in the background. Every change to the
 * shown list ends in showHistories.
 */
package com.evratix.thinksnsplus.modules.search.history;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SearchHistoryBean;
import com.evratix.thinksnsplus.data.beans.SearchModel;
import com.evratix.thinksnsplus.db.local.dao.SearchHistoryBeanGreenDao;
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The keywords searched before in one kind of search (a {@link SearchModel}), the newest first.
 * Tapping one hands it to the {@link IHistoryCententClickListener} to search it again; each can be
 * deleted, or all of them at once. A search screen shows it over its results until the first
 * search.
 */
public class SearchHistoryFragment extends TSFragment<IBasePresenter> {

    /**
     * Argument key holding SearchModel.value, the int that the DAO reads and clears keywords by.
     */
    public static final String BUNDLE_HISTORY_MODE = "bundle_history_mode";

    /**
     * Final and refilled in place by showHistories, since it is the list handed to the adapter.
     */
    private final List<SearchHistoryBean> mHistories = new ArrayList<>();

    private IHistoryCententClickListener mHistoryCententClickListener;
    private SearchHistoryBeanGreenDao mSearchHistoryBeanGreenDao;
    /** The SearchModel value of the keywords shown. */
    private int mHistoryMode = SearchModel.HISTORY_MODE_DYNAMIC.value;

    private View mHeader;
    private TextView mTvEmpty;
    private CommonAdapter<SearchHistoryBean> mAdapter;

    private Subscription mLoadSubscription;

    public static SearchHistoryFragment newInstance(SearchModel historyMode) {
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_HISTORY_MODE, historyMode.value);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @param historyCententClickListener told of the keyword the user taps; null for none
     */
    public void setHistoryCententClickListener(IHistoryCententClickListener historyCententClickListener) {
        mHistoryCententClickListener = historyCententClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mHistoryMode = getArguments().getInt(BUNDLE_HISTORY_MODE, mHistoryMode);
        }
        // Opened here, before any view exists, because loadHistory, deleteHistory and clearHistory
        // all use it.
        mSearchHistoryBeanGreenDao = new SearchHistoryBeanGreenDao(requireActivity().getApplication());
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_search_history;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mHeader = rootView.findViewById(R.id.ll_search_history_header);
        mTvEmpty = rootView.findViewById(R.id.tv_search_history_empty);
        // The clear button does not clear at once: clearHistory is handed to
        // showDeleteTipPopupWindow as its action, with the clear-all string.
        rootView.findViewById(R.id.tv_search_history_clear).setOnClickListener(v ->
                showDeleteTipPopupWindow(getString(R.string.search_history_clear_all), this::clearHistory, true));

        RecyclerView rvHistory = rootView.findViewById(R.id.rv_search_history);
        rvHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommonAdapter<SearchHistoryBean>(getContext(), R.layout.item_search_history, mHistories) {
            @Override
            protected void convert(ViewHolder holder, SearchHistoryBean searchHistoryBean, int position) {
                holder.setText(R.id.tv_search_history_content, searchHistoryBean.getContent());
                // The delete listener is set again on each bind, so it acts on the bean bound to
                // that row now.
                holder.getView(R.id.iv_search_history_delete).setOnClickListener(v ->
                        deleteHistory(searchHistoryBean));
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Guards against a position outside the list, as when a delete has just shrunk it.
                if (mHistoryCententClickListener != null && position >= 0 && position < mHistories.size()) {
                    mHistoryCententClickListener.onContentClick(mHistories.get(position).getContent());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvHistory.setAdapter(mAdapter);
        // Starts empty, so the empty text shows and the header hides until the first read answers
        // in onResume.
        showHistories(new ArrayList<>());
    }

    /**
     * Reads the keywords again each time the screen shows, as searches add to them.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadHistory();
    }

    private void loadHistory() {
        // A read that is still running is cancelled first, so an older answer cannot land after a
        // newer one.
        if (mLoadSubscription != null && !mLoadSubscription.isUnsubscribed()) {
            mLoadSubscription.unsubscribe();
        }
        // Copied before the work leaves the main thread, so the read uses the kind that was set at
        // the time of the call.
        final int mode = mHistoryMode;
        mLoadSubscription = Observable.fromCallable(() -> mSearchHistoryBeanGreenDao.getSearchHistoryListByType(mode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<SearchHistoryBean>>bindToLifecycle())
                .subscribe(this::showHistories, Throwable::printStackTrace);
    }

    private void deleteHistory(SearchHistoryBean searchHistoryBean) {
        // Removal goes by the bean's equals, and the row disappears before the store is written.
        mHistories.remove(searchHistoryBean);
        // A copy is passed because showHistories clears mHistories before adding; passing
        // mHistories itself would leave it empty.
        showHistories(new ArrayList<>(mHistories));
        // The store write runs on an io thread and nothing waits for it; a failure is only
        // printed, and the row stays gone from the screen.
        Observable.fromCallable(() -> {
            mSearchHistoryBeanGreenDao.deleteSingleCache(searchHistoryBean);
            return true;
        })
                .subscribeOn(Schedulers.io())
                .subscribe(done -> {
                }, Throwable::printStackTrace);
    }

    private void clearHistory() {
        // The screen empties at once, and the store then drops every keyword of this kind in the
        // background.
        showHistories(new ArrayList<>());
        final int mode = mHistoryMode;
        Observable.fromCallable(() -> {
            mSearchHistoryBeanGreenDao.clearSearchHistoryByType(mode);
            return true;
        })
                .subscribeOn(Schedulers.io())
                .subscribe(done -> {
                }, Throwable::printStackTrace);
    }

    /**
     * Clears mHistories and refills it, so histories must not be mHistories itself; null counts as
     * empty. With two keywords, the header shows and the empty text hides.
     */
    private void showHistories(List<SearchHistoryBean> histories) {
        mHistories.clear();
        if (histories != null) {
            mHistories.addAll(histories);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        boolean empty = mHistories.isEmpty();
        if (mHeader != null) {
            mHeader.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        if (mTvEmpty != null) {
            mTvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // Ends the pending read together with the view, so its answer does not reach showHistories
        // after the views are gone.
        if (mLoadSubscription != null && !mLoadSubscription.isUnsubscribed()) {
            mLoadSubscription.unsubscribe();
        }
        mLoadSubscription = null;
        super.onDestroyView();
    }
}
