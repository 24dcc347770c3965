package com.evratix.thinksnsplus.modules.shop.goods.container;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.modules.shop.goods.home.GoodsHomeFragment;
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment;
import com.evratix.thinksnsplus.modules.shop.goods.search.SearchGoodsContainerActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * The goods of the shop by category: first the shop home (GoodsHomeFragment: its banner, the
 * categories, the area and all goods), then one tab per category of the server, each a
 * GoodsListFragment. Its own toolbar (back, title, search) sits above the tabs.
 * <p>
 * The layout also holds a search bar (edit text, clear icon, cancel), hidden here;
 * SearchGoodsContainerViewPagerFragment shows it instead of the toolbar, builds the tabs on its
 * first search and lists search results in them.
 */
public class GoodsContainerViewPagerFragment extends TSViewPagerFragment<IBasePresenter> {

    @Inject
    ShopRepository mShopRepository;

    /** Bound by GoodsContainerViewPagerFragment_ViewBinding. */
    DeleteEditText mFragmentGoodsSearchEdittext;
    TextView mFragmentGoodsSearchCancle;
    TextView mTvGoodsConainerToolbarLeft;
    TextView mTvGoodsConainerToolbarCenter;
    TextView mTvGoodsConainerToolbarRight;
    ImageView mIvDelete;

    /** The categories of the tabs, the "all goods" one first; empty until they are loaded. */
    protected List<GoodsCategoriesBean> mData = new ArrayList<>();
    /** The tab titles, in the order of mData and mFragmentList. */
    protected List<String> mTitles = new ArrayList<>();

    private Subscription mCategoriesSubscription;

    public static GoodsContainerViewPagerFragment newInstance() {
        return new GoodsContainerViewPagerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppApplication.AppComponentHolder.getAppComponent().inject(this);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_goods_list_viewpager;
    }

    @Override
    protected List<Fragment> initFragments() {
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
        }
        return mFragmentList;
    }

    @Override
    protected List<String> initTitles() {
        return mTitles;
    }

    /**
     * Categories can be many: the tabs scroll instead of sharing the width.
     */
    @Override
    protected boolean isAdjustMode() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The toolbar of this layout has the back button.
        mTsvToolbar.setLeftImg(0);

        mTvGoodsConainerToolbarLeft.setOnClickListener(v -> setLeftClick());
        mTvGoodsConainerToolbarCenter.setText(R.string.goods_container_title);
        mTvGoodsConainerToolbarRight.setOnClickListener(v ->
                startActivity(new Intent(mActivity, SearchGoodsContainerActivity.class)));

        mFragmentGoodsSearchCancle.setOnClickListener(v -> setLeftClick());
        mIvDelete.setVisibility(View.GONE);
        mIvDelete.setOnClickListener(v -> mFragmentGoodsSearchEdittext.setText(""));
        mFragmentGoodsSearchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mIvDelete.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Builds the tabs, unless a view made again shows the ones built before (initView bound
     * them). The search page overrides this to wait for its first keyword.
     */
    @Override
    protected void initData() {
        if (mFragmentList == null || mFragmentList.isEmpty()) {
            initViewPager();
        }
    }

    /**
     * Builds the tabs from the categories, loading them first when there are none yet.
     */
    protected void initViewPager() {
        if (!mData.isEmpty()) {
            updateViewPagerFragment();
            return;
        }
        if (mCategoriesSubscription != null && !mCategoriesSubscription.isUnsubscribed()) {
            // Already loading; the tabs come when the categories do.
            return;
        }
        mCategoriesSubscription = mShopRepository.getGoodsCategories()
                .compose(this.<List<GoodsCategoriesBean>>bindToLifecycle())
                .subscribe(new BaseSubscriber<List<GoodsCategoriesBean>>() {
                    @Override
                    protected void onSuccess(List<GoodsCategoriesBean> data) {
                        setCategories(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        showSnackErrorMessage(message);
                        // All goods can still be shown (and searched) without the categories.
                        setCategories(null);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        showSnackErrorMessage(getString(R.string.err_net_not_work));
                        setCategories(null);
                    }
                });
    }

    private void setCategories(List<GoodsCategoriesBean> categories) {
        mData.clear();
        mData.add(new GoodsCategoriesBean(null, getString(R.string.goods_container_all)));
        if (categories != null) {
            for (GoodsCategoriesBean category : categories) {
                if (category != null && category.getId() != null) {
                    mData.add(category);
                }
            }
        }
        updateViewPagerFragment();
    }

    /**
     * Makes the shop home (for all goods) and one goods list per category of mData and shows them
     * as the tabs.
     */
    protected void updateViewPagerFragment() {
        initFragments();
        mTitles.clear();
        mFragmentList.clear();
        for (GoodsCategoriesBean category : mData) {
            mTitles.add(category.getName());
            mFragmentList.add(category.getId() == null ? GoodsHomeFragment.Companion.initFragment()
                    : GoodsListFragment.newInstance(category, GoodsListFragment.GOODS_TYPE_NORMAL));
        }
        mTsvToolbar.notifyDataSetChanged(mTitles);
        tsViewPagerAdapter.bindData(mFragmentList, mTitles.toArray(new String[0]));
    }

    /**
     * @return the search bar's edit text
     */
    public EditText getSearchEditText() {
        return mFragmentGoodsSearchEdittext;
    }

    @Override
    public void onDestroyView() {
        if (mCategoriesSubscription != null && !mCategoriesSubscription.isUnsubscribed()) {
            mCategoriesSubscription.unsubscribe();
        }
        mCategoriesSubscription = null;
        super.onDestroyView();
    }
}
