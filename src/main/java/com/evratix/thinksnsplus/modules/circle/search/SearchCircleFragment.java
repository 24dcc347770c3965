/*
 * Shows a list of circles for the keyword typed into its own search bar, or the hot circles when
 * the keyword is empty. initData shows or hides the bar and hint. When the bar is shown, it also
 * hooks the cancel and back clicks and a debounced text watcher. onSearchTextChanged stores the
 * trimmed keyword and picks the source: the hot list kept in memory, the cache, or the server.
 * Because getSearchKeyWords reads that keyword, the presenter and isLoadingMoreEnable both follow
 * it, and each response re-applies the refresh and load-more switches.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Lists circles matching a keyword; with no keyword it lists the hot circles. The search bar is
 * shown only when searchContainerVisibility() is true, which subclasses can turn off when the
 * keyword comes from elsewhere.
 */
public class SearchCircleFragment extends TSListFragment<SearchCircleContract.Presenter, CircleListBean>
        implements SearchCircleContract.View, MultiItemTypeAdapter.OnItemClickListener {

    protected LinearLayout mLlFragmentSearch;
    protected RelativeLayout mFragmentInfoSearchContainer;
    protected DeleteEditText mFragmentInfoSearchEdittext;
    protected TextView mFragmentInfoSearchCancel;
    protected ImageView mFragmentInfoSearchBack;
    protected TextView mTvRecommendHint;

    /** The keyword typed in this fragment's own search bar. */
    private String mSearchKeyWord;
    /**
     * The hot circles the presenter passed through setHotCircleList; null until it does, and then
     * reused when the keyword is cleared.
     */
    private List<CircleListBean> mHotCircleList;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.circle_search_fragment;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean showToolBarDivider() {
        return false;
    }

    @Override
    protected float getItemDecorationSpacing() {
        return 0;
    }

    @Override
    protected int setEmptView() {
        return R.mipmap.img_default_search;
    }

    /**
     * Every entry shows the server's current answer, so the first page always comes from the server.
     */
    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        // The hot list is one page; only keyword results page on.
        return !TextUtils.isEmpty(getSearchKeyWords());
    }

    @Override
    protected void initView(View rootView) {
        // The search views are looked up before super.initView, so they are set before the base
        // class's own setup runs.
        mLlFragmentSearch = rootView.findViewById(R.id.circle_search_root);
        mFragmentInfoSearchContainer = rootView.findViewById(R.id.circle_search_container);
        mFragmentInfoSearchEdittext = rootView.findViewById(R.id.circle_search_edittext);
        mFragmentInfoSearchCancel = rootView.findViewById(R.id.circle_search_cancel);
        mFragmentInfoSearchBack = rootView.findViewById(R.id.circle_search_back);
        mTvRecommendHint = rootView.findViewById(R.id.circle_search_hot_hint);
        super.initView(rootView);
        int margin = ConvertUtils.dp2px(mActivity, 15);
        // Horizontal padding of 15dp on each side of the list, set after super.initView.
        mRvList.setPadding(margin, 0, margin, 0);
    }

    @Override
    protected void initData() {
        boolean searchBar = searchContainerVisibility();
        mFragmentInfoSearchContainer.setVisibility(searchBar ? View.VISIBLE : View.GONE);
        // The hint for hot circles shows only when the bar is visible and no keyword is set yet.
        mTvRecommendHint.setVisibility(searchBar && TextUtils.isEmpty(getSearchKeyWords()) ? View.VISIBLE : View.GONE);
        if (searchBar) {
            // throttleFirst lets one tap through per second, so a double tap finishes the activity
            // once; bindToLifecycle ends the subscription with the fragment.
            RxView.clicks(mFragmentInfoSearchCancel).throttleFirst(1, TimeUnit.SECONDS)
                    .compose(this.bindToLifecycle())
                    .subscribe(aVoid -> getActivity().finish());
            RxView.clicks(mFragmentInfoSearchBack).throttleFirst(1, TimeUnit.SECONDS)
                    .compose(this.bindToLifecycle())
                    .subscribe(aVoid -> getActivity().finish());
            // The first emission is the empty text already shown, so it is skipped.
            RxTextView.textChanges(mFragmentInfoSearchEdittext)
                    .skip(1)
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(this.bindToLifecycle())
                    .subscribe(this::onSearchTextChanged);
        }
        // Called after the watchers are set up; since isNeedRefreshDataWhenComeIn is true, the
        // base class loads the first page from there.
        super.initData();
    }

    /**
     * Typed text starts a first-page search; cleared text brings the hot circles back, from memory
     * when this fragment has them, else from the cache (or the server).
     */
    protected void onSearchTextChanged(CharSequence charSequence) {
        // Trimming makes an input of only spaces, such as "  ", count as empty, so it shows the
        // hot circles.
        mSearchKeyWord = charSequence.toString().trim();
        if (TextUtils.isEmpty(mSearchKeyWord)) {
            mTvRecommendHint.setVisibility(View.VISIBLE);
            if (mHotCircleList != null) {
                // Showing the kept list as a fresh first page avoids a new request when switching
                // back from a keyword.
                onNetResponseSuccess(mHotCircleList, false);
            } else {
                requestCacheData(DEFAULT_PAGE_MAX_ID, false);
            }
        } else {
            mTvRecommendHint.setVisibility(View.GONE);
            // Always a first-page request, so results for the old keyword are replaced rather than
            // appended.
            requestNetData(DEFAULT_PAGE_MAX_ID, false);
        }
        if (mRefreshlayout != null) {
            // Load-more is switched here too, because the keyword has just changed between empty
            // and non-empty.
            mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable());
        }
    }

    /**
     * Asks the presenter for the cached circles (null when the cache is stale).
     */
    protected void requestCacheData(Long maxId, boolean isLoadMore) {
        if (mPresenter != null) {
            mPresenter.requestCacheData(maxId, isLoadMore);
        }
    }

    /**
     * 是否显示搜索栏
     */
    protected boolean searchContainerVisibility() {
        return true;
    }

    @Override
    public String getSearchKeyWords() {
        return mSearchKeyWord;
    }

    @Override
    public void setHotCircleList(List<CircleListBean> data) {
        mHotCircleList = data;
    }

    @Override
    public void onNetResponseSuccess(List<CircleListBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        if (mRefreshlayout != null) {
            // Re-applied after every response, since the same fragment moves between the one-page
            // hot list and the paged keyword results.
            mRefreshlayout.setEnableRefresh(isRefreshEnable());
            mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable());
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        CommonAdapter<CircleListBean> adapter = new CommonAdapter<CircleListBean>(getContext(),
                R.layout.circle_search_item, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, CircleListBean circle, int position) {
                // Each row shows the logo, the name, and the counts of feeds and followers filled
                // into one string.
                ImageUtils.loadImageDefault(holder.getImageViwe(R.id.circle_search_item_logo), circle.getLogoFormatUrl());
                holder.setText(R.id.circle_search_item_name, circle.getName());
                holder.setText(R.id.circle_search_item_count, getString(R.string.circle_search_item_count,
                        circle.getFeeds_count(), circle.getFollowers_count()));
                TextView follow = holder.getTextView(R.id.circle_search_item_follow);
                // A followed circle shows the followed label with a disabled button.
                follow.setText(circle.isHas_followed() ? R.string.circle_search_followed : R.string.circle_search_follow);
                follow.setEnabled(!circle.isHas_followed());
                follow.setOnClickListener(v -> {
                    // The click checks the follow state again and needs a presenter, so a stale or
                    // early click does nothing.
                    if (!circle.isHas_followed() && mPresenter != null) {
                        mPresenter.followCircle(circle);
                    }
                });
            }
        };
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Adapter positions include header rows; with one header, position 3 maps to mListDatas
        // index 2, and header taps fall outside the range and are ignored.
        int index = position - mHeaderAndFooterWrapper.getHeadersCount();
        if (index >= 0 && index < mListDatas.size()) {
            CircleDetailActivity.start(mActivity, mListDatas.get(index).getId());
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The presenter is null until the host has injected it.
        if (mPresenter != null) {
            // Forwarded to the presenter after the base class has handled it.
            mPresenter.setUserVisibleHint(isVisibleToUser);
        }
    }
}
