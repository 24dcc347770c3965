package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * A two-column grid of goods: one category of the shop (GoodsContainerViewPagerFragment's pages),
 * the goods the user collected, or the goods matching a search. A tap opens the goods detail.
 */
public class GoodsListFragment extends TSListFragment<GoodsListContract.Presenter, GoodsBean>
        implements GoodsListContract.View, MultiItemTypeAdapter.OnItemClickListener {

    /** A category of the shop. */
    public static final int GOODS_TYPE_NORMAL = 1;
    /** The goods the user collected. */
    public static final int GOODS_TYPE_COLLECT = 2;
    /** Search results: nothing loads until a keyword comes through doSearch. */
    public static final int GOODS_TYPE_SEARCH = 3;

    public static final String BUNDLE_PAGE_CATEGORIES = "bundle_page_categories";
    /** SearchGoodsListFragment writes its type under the same key. */
    public static final String BUNDLE_PAGE_TYPE = "bundle_page_type";

    /** The liked filter that asks for the collected goods only. */
    private static final String COLLECT_ONLY = "only";

    @Inject
    GoodsListPresenter mGoodsListPresenter;

    /** The category shown; null for all goods. */
    protected GoodsCategoriesBean mCategoriesBean;
    protected int mType = GOODS_TYPE_NORMAL;
    /** The keyword of the search bar. */
    protected String mKeyWords;
    /** The keyword the list shows results for, so a page shown again reloads only on a new one. */
    private String mLastKeyWords;

    private GoodsListAdapter mGoodsListAdapter;

    /**
     * @param categoriesBean the category, or a bean without id for all goods
     * @param type           GOODS_TYPE_NORMAL, GOODS_TYPE_COLLECT or GOODS_TYPE_SEARCH
     */
    public static GoodsListFragment newInstance(GoodsCategoriesBean categoriesBean, int type) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        if (categoriesBean != null) {
            bundle.putParcelable(BUNDLE_PAGE_CATEGORIES, categoriesBean);
        }
        bundle.putInt(BUNDLE_PAGE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCategoriesBean = getArguments().getParcelable(BUNDLE_PAGE_CATEGORIES);
            mType = getArguments().getInt(BUNDLE_PAGE_TYPE, GOODS_TYPE_NORMAL);
        }
        // The presenter sets itself as mPresenter here, before any view code asks for it.
        GoodsListComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .goodsListPresenterModule(new GoodsListPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        if (mGoodsListAdapter != null && mPresenter != null) {
            mGoodsListAdapter.setGoldName(mPresenter.getGoldName());
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        mGoodsListAdapter = new GoodsListAdapter(getContext(), mListDatas);
        mGoodsListAdapter.setOnItemClickListener(this);
        return mGoodsListAdapter;
    }

    /**
     * The grid of this view; asked again later (the shop home scrolls it), it is the one the list
     * uses.
     */
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        if (mRvList != null && mRvList.getLayoutManager() != null) {
            return mRvList.getLayoutManager();
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // Headers and the "no more data" footer take the whole row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mHeaderAndFooterWrapper == null) {
                    return 1;
                }
                int headers = mHeaderAndFooterWrapper.getHeadersCount();
                return position < headers || position >= headers + mListDatas.size() ? 2 : 1;
            }
        });
        return layoutManager;
    }

    /**
     * 15dp at the outer edges and between the columns, 15dp under each row.
     */
    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        final int outer = dp2px(15f);
        final int inner = dp2px(7.5f);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int headers = mHeaderAndFooterWrapper == null ? 0 : mHeaderAndFooterWrapper.getHeadersCount();
                int index = position - headers;
                if (position == RecyclerView.NO_POSITION || index < 0 || index >= mListDatas.size()) {
                    outRect.set(0, 0, 0, 0);
                    return;
                }
                outRect.top = index < 2 ? outer : 0;
                outRect.bottom = outer;
                if (index % 2 == 0) {
                    outRect.left = outer;
                    outRect.right = inner;
                } else {
                    outRect.left = inner;
                    outRect.right = outer;
                }
            }
        };
    }

    private int dp2px(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics()));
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
    protected boolean sethasFixedSize() {
        return true;
    }

    /**
     * Category and collect pages load when first shown; a page alone on its screen (whose hint
     * stays true) loads at once.
     */
    @Override
    protected boolean isLayzLoad() {
        return true;
    }

    /**
     * Goods are not cached: every page but a search loads from the server when it comes in.
     */
    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return GOODS_TYPE_SEARCH != mType;
    }

    @Override
    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        return GOODS_TYPE_SEARCH != mType;
    }

    /**
     * A search page loads only for a keyword; the others as TSListFragment does, except that
     * a page that reads the cache first asks through requestCacheData.
     */
    @Override
    protected void initData() {
        if (GOODS_TYPE_SEARCH == mType) {
            if (!TextUtils.isEmpty(mKeyWords) && getUserVisibleHint()) {
                searchNow();
            }
            return;
        }
        if (isNeedRefreshDataWhenComeIn()) {
            super.initData();
        } else {
            requestCacheData(DEFAULT_PAGE_MAX_ID, false);
        }
    }

    /**
     * Asks the presenter for the cached goods; the answer comes in onCacheResponseSuccess.
     */
    protected void requestCacheData(Long maxId, boolean isLoadMore) {
        if (mPresenter != null) {
            mPresenter.requestCacheData(maxId, isLoadMore);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A keyword that came while the page was hidden is searched once it shows.
        if (isVisibleToUser && mRvList != null && !TextUtils.isEmpty(mKeyWords)
                && !TextUtils.equals(mKeyWords, mLastKeyWords)) {
            searchNow();
        }
        if (mPresenter != null) {
            mPresenter.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * Stores the keyword and, when the page is shown, reloads for it; a hidden page reloads when
     * it shows. The same keyword again does nothing.
     */
    @Override
    public void doSearch(String keyWords) {
        if (TextUtils.equals(keyWords, mKeyWords) && TextUtils.equals(keyWords, mLastKeyWords)) {
            return;
        }
        mKeyWords = keyWords;
        if (mRvList != null && getUserVisibleHint()) {
            searchNow();
        }
    }

    private void searchNow() {
        mLastKeyWords = mKeyWords;
        // The old results go at once, so they are not taken for the new keyword's.
        mListDatas.clear();
        refreshData();
        autoRefresh(0);
    }

    /**
     * @return the keyword the list is (or will be) searched with
     */
    public String getSearchKeyWords() {
        return mKeyWords;
    }

    /**
     * Sets the keyword without loading now: the screen reloads when it wants, or the page does
     * when it is shown next.
     */
    public void setMKeyWords(String keyWords) {
        mKeyWords = keyWords;
    }

    /**
     * Notes the keyword a first page is asked for, so showing the page again does not repeat it.
     */
    @Override
    protected void requestNetData(Long maxId, boolean isLoadMore) {
        if (!isLoadMore) {
            mLastKeyWords = mKeyWords;
        }
        super.requestNetData(maxId, isLoadMore);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Click positions count the header rows of the wrapper.
        int dataPosition = position - mHeaderAndFooterWrapper.getHeadersCount();
        if (dataPosition < 0 || dataPosition >= mListDatas.size()) {
            return;
        }
        GoodsDetailActivity.start(mActivity, mListDatas.get(dataPosition));
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    // ---------------------------------------------------------------- GoodsListContract.View

    @Override
    public Long getCurrenCategoryId() {
        return mCategoriesBean == null ? null : mCategoriesBean.getId();
    }

    @Override
    public String getCollect() {
        return GOODS_TYPE_COLLECT == mType ? COLLECT_ONLY : null;
    }

    /**
     * These lists are not per seller.
     */
    @Override
    public Long getUserId() {
        return null;
    }

    @Override
    public String getKeyWords() {
        return mKeyWords;
    }

    /**
     * @return "": the goods of every area; the shop home gives the area it located or was told
     */
    @Override
    public String getAddress() {
        return "";
    }

    /**
     * A list page has its category from its arguments; only the shop home shows the categories.
     */
    @Override
    public void updateGoodsCategories(List<GoodsCategoriesBean> data) {
    }

    /**
     * Shows another category; the screen reloads when it wants (the shop home does at once).
     */
    public void setCategory(GoodsCategoriesBean categoriesBean) {
        mCategoriesBean = categoriesBean;
    }

    public int getType() {
        return mType;
    }
}
