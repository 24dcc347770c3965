package com.evratix.thinksnsplus.modules.kownledge.container;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository;
import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeActivity;
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment;
import com.evratix.thinksnsplus.modules.kownledge.search.SearchKownContainerActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * The knowledge by category: a tab with all knowledge, then one tab per category of the server,
 * each a KownledgeListFragment. Its own toolbar (back, title, search, publish) sits above the tabs.
 * <p>
 * The layout also holds a search bar (edit text, clear icon, cancel), hidden here;
 * SearchKownContainerViewPagerFragment shows it instead of the toolbar, builds the tabs on its
 * first search and lists search results in them.
 */
public class KownledgeContainerViewPagerFragment extends CategoryViewPagerFragment<KownCategorysBean> {

    @Inject
    KnowledgeRepository mKnowledgeRepository;

    /** The categories of the tabs, the "all" one (without id) first; empty until loaded. */
    protected List<KownCategorysBean> mCategoryBeans = new ArrayList<>();

    private EditText mEtSearch;
    private ImageView mIvDelete;

    public static KownledgeContainerViewPagerFragment newInstance() {
        return new KownledgeContainerViewPagerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppApplication.AppComponentHolder.getAppComponent().inject(this);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_kown_list_viewpager;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The toolbar of this layout has the back button.
        mTsvToolbar.setLeftImg(0);

        rootView.findViewById(R.id.tv_kown_container_toolbar_left).setOnClickListener(v -> setLeftClick());
        ((TextView) rootView.findViewById(R.id.tv_kown_container_toolbar_center)).setText(R.string.kown_container_title);
        rootView.findViewById(R.id.iv_kown_container_search).setOnClickListener(v ->
                startActivity(SearchKownContainerActivity.class));
        rootView.findViewById(R.id.iv_pub_kown).setOnClickListener(v ->
                startActivity(CreateKownledgeActivity.class));

        mEtSearch = rootView.findViewById(R.id.fragment_kown_search_edittext);
        mIvDelete = rootView.findViewById(R.id.iv_delete);
        initSearchBar(mEtSearch, mIvDelete, rootView.findViewById(R.id.fragment_kown_search_cancle));
    }

    @Override
    protected List<KownCategorysBean> categories() {
        return mCategoryBeans;
    }

    @Override
    protected Observable<List<KownCategorysBean>> loadCategories() {
        return mKnowledgeRepository.getKnowledgeCategories();
    }

    @Override
    protected void setCategories(List<KownCategorysBean> categories) {
        mCategoryBeans.clear();
        // A category without id is "all": KownledgeListFragment loads it at once.
        KownCategorysBean all = new KownCategorysBean();
        all.setName(getString(R.string.kown_container_all));
        mCategoryBeans.add(all);
        if (categories != null) {
            for (KownCategorysBean category : categories) {
                if (category != null && category.getId() != null) {
                    mCategoryBeans.add(category);
                }
            }
        }
        updateViewPagerFragment();
    }

    /**
     * Makes one knowledge list per category and shows them as the tabs.
     */
    @Override
    protected void updateViewPagerFragment() {
        initFragments();
        mTitles.clear();
        mFragmentList.clear();
        for (KownCategorysBean category : mCategoryBeans) {
            mTitles.add(category.getName());
            mFragmentList.add(KownledgeListFragment.Companion.initFragment(category,
                    KownledgeListFragment.GOODS_TYPE_NORMAL, null));
        }
        mTsvToolbar.notifyDataSetChanged(mTitles);
        tsViewPagerAdapter.bindData(mFragmentList, mTitles.toArray(new String[0]));
    }

    /**
     * @return the categories of the tabs, "all" first; empty until they are loaded
     */
    public List<KownCategorysBean> getCategoryBeans() {
        return mCategoryBeans;
    }

    /**
     * @return the tab titles, which a subclass may fill
     */
    public List<String> getTitles() {
        return mTitles;
    }

    /**
     * @return the search bar's edit text
     */
    public EditText getSearchEditText() {
        return mEtSearch;
    }
}
