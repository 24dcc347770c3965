package com.evratix.thinksnsplus.modules.shop.goods.container;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.modules.kownledge.container.CategoryViewPagerFragment;
import com.evratix.thinksnsplus.modules.shop.goods.home.GoodsHomeFragment;
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment;
import com.evratix.thinksnsplus.modules.shop.goods.search.SearchGoodsContainerActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * The goods of the shop by category: first the shop home (GoodsHomeFragment: its banner, the
 * categories, the area and all goods), then one tab per category of the server, each a
 * GoodsListFragment. Its own toolbar (back, title, search) sits above the tabs.
 * <p>
 * The layout also holds a search bar (edit text, clear icon, cancel), hidden here;
 * SearchGoodsContainerViewPagerFragment shows it instead of the toolbar, builds the tabs on its
 * first search and lists search results in them.
 */
public class GoodsContainerViewPagerFragment extends CategoryViewPagerFragment<GoodsCategoriesBean> {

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
    protected void initView(View rootView) {
        super.initView(rootView);
        // The toolbar of this layout has the back button.
        mTsvToolbar.setLeftImg(0);

        mTvGoodsConainerToolbarLeft.setOnClickListener(v -> setLeftClick());
        mTvGoodsConainerToolbarCenter.setText(R.string.goods_container_title);
        mTvGoodsConainerToolbarRight.setOnClickListener(v ->
                startActivity(new Intent(mActivity, SearchGoodsContainerActivity.class)));

        initSearchBar(mFragmentGoodsSearchEdittext, mIvDelete, mFragmentGoodsSearchCancle);
    }

    @Override
    protected List<GoodsCategoriesBean> categories() {
        return mData;
    }

    @Override
    protected Observable<List<GoodsCategoriesBean>> loadCategories() {
        return mShopRepository.getGoodsCategories();
    }

    @Override
    protected void setCategories(List<GoodsCategoriesBean> categories) {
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
}
