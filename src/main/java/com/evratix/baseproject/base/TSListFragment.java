package com.evratix.baseproject.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.widget.EmptyView;
import com.evratix.thinksnsplus.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen with a list: a RecyclerView (id swipe_target) in a SmartRefreshLayout (id
 * refreshlayout), and an EmptyView (id empty_view) shown when the list has nothing. A body layout
 * of a subclass must use these ids.
 * <p>
 * Loading: the first page comes when the view is created (unless autoLoadInitData() is off), or
 * when the page is first shown for a lazy page. It comes from the server with the refresh
 * animation when isNeedRefreshDataWhenComeIn(), else from the cache (and then from the server when
 * the cache is empty and isNeedRequestNetDataWhenCacheDataNull()). Pulling down reloads the first
 * page, pulling up loads the next one, starting at getMaxId(mListDatas). The presenter answers
 * through the {@link ITSListView} methods.
 *
 * @param <P> the presenter type; the loading needs it to be an {@link ITSListPresenter} of T
 * @param <T> the item type
 */
public abstract class TSListFragment<P, T> extends TSFragment<P>
        implements ITSListView<T, P>, OnRefreshLoadMoreListener {

    /** Items per page asked from the server. */
    public static final int DEFAULT_PAGE_SIZE = 15;
    /** The max id of the first page. */
    public static final Long DEFAULT_PAGE_MAX_ID = 0L;
    /** Items per page read from the local database. */
    public static final int DEFAULT_PAGE_DB_SIZE = 20;

    /** The items shown; the adapter shows this very list. */
    protected List<T> mListDatas = new ArrayList<>();
    protected RecyclerView mRvList;
    protected SmartRefreshLayout mRefreshlayout;
    protected EmptyView mEmptyView;
    /** The adapter of getAdapter(). */
    protected RecyclerView.Adapter mAdapter;
    /** Wraps mAdapter with header and footer views; it is the RecyclerView's adapter. */
    protected HeaderAndFooterWrapper mHeaderAndFooterWrapper;

    private TextView mNoMoreDataView;
    /** A lazy page waits for being shown before its first load. */
    private boolean mWaitingForVisible;

    // ---------------------------------------------------------------- what the subclass provides

    /**
     * @return the adapter of mListDatas
     */
    protected abstract RecyclerView.Adapter getAdapter();

    @Override
    protected int getBodyLayoutId() {
        return R.layout.ts_base_fragment_list;
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * @return the space between items in dp, drawn as a divider line; 0 for none
     */
    protected float getItemDecorationSpacing() {
        return 0.5f;
    }

    /**
     * @return the decoration of the list, null for none; by default divider lines of
     * getItemDecorationSpacing()
     */
    protected RecyclerView.ItemDecoration getItemDecoration() {
        float spacing = getItemDecorationSpacing();
        if (spacing <= 0) {
            return null;
        }
        int px = Math.max(1, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing,
                getResources().getDisplayMetrics())));
        return new DividerDecoration(px, ContextCompat.getColor(requireContext(), R.color.ts_base_divider));
    }

    /**
     * @return the image of the empty view, 0 for none
     */
    protected int setEmptView() {
        return 0;
    }

    /**
     * @return the text of the empty view
     */
    protected String setEmptViewErrorMsg() {
        return getString(R.string.ts_base_empty);
    }

    protected boolean sethasFixedSize() {
        return false;
    }

    /**
     * @return how many item views the list keeps for reuse off screen
     */
    protected int setItemCacheSize() {
        return 2;
    }

    protected boolean isLoadingMoreEnable() {
        return true;
    }

    protected boolean isRefreshEnable() {
        return true;
    }

    /**
     * @return true to load the first page from the server on entry, false to read the cache
     */
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    /**
     * @return true to ask the server when the cache had nothing
     */
    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    /**
     * @return false when the screen starts the first load itself (by calling initData())
     */
    protected boolean autoLoadInitData() {
        return true;
    }

    /**
     * @return true to load the first page only when the page is first shown
     */
    protected boolean isLayzLoad() {
        return false;
    }

    /**
     * @return false to load the first page without the pull-down animation
     */
    protected boolean isNeedRefreshAnimation() {
        return true;
    }

    /**
     * @return whether a tap on the empty view (after a failed load) reloads
     */
    protected boolean emptyViewEnableClick() {
        return true;
    }

    /**
     * @return whether a "no more data" line ends the list once the last page came
     */
    protected boolean showNoMoreData() {
        return true;
    }

    /**
     * Called when a following page came back short, so there is nothing more to load.
     *
     * @return true to keep load-more on (the screen handled it), false to turn it off
     */
    protected boolean noMoreDataCanLoadMore() {
        return false;
    }

    /**
     * @return true to scroll to the first new item after a following page came
     */
    protected boolean setEnableScrollContentWhenLoaded() {
        return true;
    }

    /**
     * @return a view added after the items, or null; by default the "no more data" line
     */
    protected View getFooterView() {
        return showNoMoreData() ? noMoreDataView() : null;
    }

    /**
     * @return how many header views are before the items
     */
    protected int getHeaderCount() {
        return mHeaderAndFooterWrapper == null ? 0 : mHeaderAndFooterWrapper.getHeadersCount();
    }

    /**
     * @return where the next page starts: the max id of the last item for items that carry one,
     * else the number of items; DEFAULT_PAGE_MAX_ID for none
     */
    protected Long getMaxId(@NonNull List<T> data) {
        if (data.isEmpty()) {
            return DEFAULT_PAGE_MAX_ID;
        }
        T last = data.get(data.size() - 1);
        if (last instanceof BaseListBean) {
            Long maxId = ((BaseListBean) last).getMaxId();
            if (maxId != null) {
                return maxId;
            }
        }
        return (long) data.size();
    }

    // ---------------------------------------------------------------- setup and loading

    /**
     * The presenter as a list presenter, or null while there is none (or it is of another kind).
     */
    @SuppressWarnings("unchecked")
    private ITSListPresenter<T> listPresenter() {
        return mPresenter instanceof ITSListPresenter ? (ITSListPresenter<T>) mPresenter : null;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mRvList = rootView.findViewById(R.id.swipe_target);
        mRefreshlayout = rootView.findViewById(R.id.refreshlayout);
        mEmptyView = rootView.findViewById(R.id.empty_view);

        mRvList.setLayoutManager(getLayoutManager());
        mRvList.setHasFixedSize(sethasFixedSize());
        mRvList.setItemViewCacheSize(setItemCacheSize());
        RecyclerView.ItemDecoration decoration = getItemDecoration();
        if (decoration != null) {
            mRvList.addItemDecoration(decoration);
        }
        mAdapter = getAdapter();
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        View footer = getFooterView();
        if (footer != null) {
            mHeaderAndFooterWrapper.addFootView(footer);
        }
        mRvList.setAdapter(mHeaderAndFooterWrapper);

        if (mRefreshlayout != null) {
            mRefreshlayout.setOnRefreshLoadMoreListener(this);
            mRefreshlayout.setEnableRefresh(isRefreshEnable());
            mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable());
        }
        if (mEmptyView != null) {
            mEmptyView.setErrorImag(setEmptView());
            mEmptyView.setErrorMessage(setEmptViewErrorMsg());
            mEmptyView.setNeedClickLoadState(emptyViewEnableClick());
            mEmptyView.setOnClickListener(v -> {
                if (emptyViewEnableClick()) {
                    onEmptyViewClick();
                }
            });
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    boolean initDataOnViewCreated() {
        return autoLoadInitData();
    }

    /**
     * Loads the first page: now, or for a lazy page when it is first shown.
     */
    @Override
    protected void initData() {
        super.initData();
        if (isLayzLoad() && !getUserVisibleHint()) {
            mWaitingForVisible = true;
            return;
        }
        mWaitingForVisible = false;
        loadFirstPage();
    }

    private void loadFirstPage() {
        if (isNeedRefreshDataWhenComeIn()) {
            autoRefresh(0);
        } else if (listPresenter() != null) {
            listPresenter().requestCacheData(DEFAULT_PAGE_MAX_ID, false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mWaitingForVisible && mRvList != null) {
            mWaitingForVisible = false;
            loadFirstPage();
        }
    }

    /**
     * Reloads the first page from the server after the delay, with the pull-down animation when
     * the refresh layout allows it.
     */
    protected void autoRefresh(int delayMillis) {
        if (mRvList == null) {
            return;
        }
        mRvList.postDelayed(() -> {
            if (mRefreshlayout != null && mRefreshlayout.getState() == RefreshState.Refreshing) {
                return;
            }
            if (!isNeedRefreshAnimation() || mRefreshlayout == null || !mRefreshlayout.autoRefresh()) {
                requestFirstPage();
            }
        }, Math.max(0, delayMillis));
    }

    private void requestFirstPage() {
        requestNetData(DEFAULT_PAGE_MAX_ID, false);
    }

    /**
     * Asks the presenter for a page from the server.
     *
     * @param maxId      where the page starts, DEFAULT_PAGE_MAX_ID for the first one
     * @param isLoadMore true for a following page
     */
    protected void requestNetData(Long maxId, boolean isLoadMore) {
        if (listPresenter() != null) {
            listPresenter().requestNetData(maxId, isLoadMore);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestFirstPage();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestNetData(getMaxId(mListDatas), true);
    }

    /**
     * A tap on the empty view: loads the first page again.
     */
    protected void onEmptyViewClick() {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
        autoRefresh(0);
    }

    // ---------------------------------------------------------------- ITSListView

    @Override
    public void onNetResponseSuccess(@NonNull List<T> data, boolean isLoadMore) {
        closeLoadingView();
        hideRefreshState(isLoadMore, false);
        if (listPresenter() != null && data != null) {
            listPresenter().insertOrUpdateData(data, isLoadMore);
        }
        showPage(data, isLoadMore);
    }

    @Override
    public void onCacheResponseSuccess(@Nullable List<T> data, boolean isLoadMore) {
        if ((data == null || data.isEmpty()) && isNeedRequestNetDataWhenCacheDataNull()) {
            if (isLoadMore) {
                onLoadMore(mRefreshlayout);
            } else {
                autoRefresh(0);
            }
            return;
        }
        hideRefreshState(isLoadMore, false);
        showPage(data, isLoadMore);
    }

    @Override
    public void onResponseError(@Nullable Throwable throwable, boolean isLoadMore) {
        closeLoadingView();
        hideRefreshState(isLoadMore, true);
        if (!isLoadMore && mListDatas.isEmpty() && mEmptyView != null) {
            mEmptyView.setErrorType(EmptyView.STATE_NETWORK_ERROR);
            mEmptyView.setErrorMessage(getString(R.string.ts_base_load_error));
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public List<T> getListDatas() {
        return mListDatas;
    }

    @Override
    public void refreshData() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        updateEmptyView();
    }

    /**
     * Redraws the item at this position of mListDatas.
     */
    public void refreshData(int position) {
        if (mAdapter != null) {
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Shows items that were inserted into mListDatas at this position.
     */
    protected void notifyItemRangeInserted(int positionStart, int itemCount) {
        if (mAdapter != null) {
            mAdapter.notifyItemRangeInserted(positionStart, itemCount);
        }
        updateEmptyView();
    }

    @Override
    public void hideRefreshState(boolean isLoadMore, boolean isFailure) {
        if (mRefreshlayout == null) {
            return;
        }
        if (isLoadMore) {
            mRefreshlayout.finishLoadMore();
        } else {
            mRefreshlayout.finishRefresh();
        }
    }

    /**
     * @param colorRes the background colour of the "no more data" line
     */
    protected void setLoadMorNodataTipBackground(int colorRes) {
        noMoreDataView().setBackgroundColor(ContextCompat.getColor(requireContext(), colorRes));
    }

    /**
     * Puts a page into the list: a first page replaces the items, a following one is added.
     */
    private void showPage(List<T> data, boolean isLoadMore) {
        int oldSize = mListDatas.size();
        if (!isLoadMore) {
            mListDatas.clear();
        }
        if (data != null) {
            mListDatas.addAll(data);
        }
        refreshData();

        boolean hasMore = data != null && data.size() >= DEFAULT_PAGE_SIZE;
        if (mRefreshlayout != null) {
            if (hasMore) {
                mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable());
            } else if (!isLoadMore || !noMoreDataCanLoadMore()) {
                mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable() && hasMore);
            }
        }
        if (mNoMoreDataView != null) {
            mNoMoreDataView.setVisibility(!hasMore && showNoMoreData() && !mListDatas.isEmpty() && isLoadingMoreEnable()
                    ? View.VISIBLE : View.GONE);
        }
        if (isLoadMore && data != null && !data.isEmpty() && setEnableScrollContentWhenLoaded() && mRvList != null) {
            mRvList.smoothScrollToPosition(oldSize + getHeaderCount());
        }
    }

    private void updateEmptyView() {
        if (mEmptyView == null) {
            return;
        }
        if (mListDatas.isEmpty()) {
            mEmptyView.setErrorType(EmptyView.STATE_NODATA);
            mEmptyView.setErrorImag(setEmptView());
            mEmptyView.setErrorMessage(setEmptViewErrorMsg());
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    private TextView noMoreDataView() {
        if (mNoMoreDataView == null) {
            Context context = requireContext();
            mNoMoreDataView = new TextView(context);
            mNoMoreDataView.setText(R.string.ts_base_no_more_data);
            mNoMoreDataView.setGravity(Gravity.CENTER);
            mNoMoreDataView.setTextColor(ContextCompat.getColor(context, R.color.ts_base_loading_text));
            int padding = getResources().getDimensionPixelSize(R.dimen.ts_base_spacing_large);
            mNoMoreDataView.setPadding(0, padding, 0, padding);
            mNoMoreDataView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            mNoMoreDataView.setVisibility(View.GONE);
        }
        return mNoMoreDataView;
    }

    @Override
    public void onDestroyView() {
        mNoMoreDataView = null;
        super.onDestroyView();
    }

    /**
     * Lines of one colour between the items of a vertical list.
     */
    private static final class DividerDecoration extends RecyclerView.ItemDecoration {
        private final int mHeight;
        private final Paint mPaint = new Paint();

        DividerDecoration(int height, int color) {
            mHeight = height;
            mPaint.setColor(color);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            outRect.set(0, 0, 0, mHeight);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                float top = child.getBottom() + child.getTranslationY();
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + mHeight, mPaint);
            }
        }
    }
}
