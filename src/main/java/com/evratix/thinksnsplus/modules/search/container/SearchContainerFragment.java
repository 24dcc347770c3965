package com.evratix.thinksnsplus.modules.search.container;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SearchModel;
import com.evratix.thinksnsplus.db.local.dao.SearchHistoryBeanGreenDao;
import com.evratix.thinksnsplus.modules.home.qatopic.search.SearchQaTopicFragment;
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener;
import com.evratix.thinksnsplus.modules.search.ISearchListener;
import com.evratix.thinksnsplus.modules.search.history.SearchHistoryFragment;
import com.evratix.thinksnsplus.modules.search.typelist.SearchDynamicListFragment;
import com.evratix.thinksnsplus.modules.search.typelist.SearchFeedCircleListFragment;
import com.evratix.thinksnsplus.modules.search.typelist.SearchGoodsListFragment;
import com.evratix.thinksnsplus.modules.search.typelist.SearchKownListFragment;
import com.evratix.thinksnsplus.modules.search.typelist.SearchUserListFragment;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The combined search (SearchContainerActivity): one search box over a tab per kind of result
 * (feeds, users, circles, knowledge, schools, goods, topics). The search history of the shown
 * kind covers the pages until a search runs; tapping a keyword searches it again. The keyword
 * goes to the page shown ({@link ISearchListener#onEditChanged}), and to each other page when it
 * is shown; a page ignores a keyword it already searched. A keyword that found results is kept in
 * the history of its kind.
 * <p>
 * The activity's "SELECT_POSITION" (one of the TAB_* kinds) picks the tab shown first.
 */
public class SearchContainerFragment extends TSViewPagerFragment<IBasePresenter>
        implements IHistoryCententClickListener {

    public static final String BUNDLE_SELECT_POSITION = "SELECT_POSITION";

    /**
     * The kinds of result, in the order of the tabs; also the values of "SELECT_POSITION".
     */
    public static final int TAB_DYNAMIC = 0;
    public static final int TAB_USER = 1;
    public static final int TAB_CIRCLE = 2;
    public static final int TAB_KOWNLEDGE = 3;
    public static final int TAB_SCHOOL = 4;
    public static final int TAB_GOODS = 5;
    public static final int TAB_TOPIC = 6;
    private static final int TAB_COUNT = 7;

    /** The topic kinds of SearchQaTopicFragment ("qa_topic_type"). */
    private static final String QA_TOPIC_TYPE_DEFAULT = "qa_topic_type_defaullt";
    private static final String QA_TOPIC_TYPE_SEA = "qa_topic_type_sea";

    private static final String TAG_HISTORY = "search_container_history";
    private static final String ARGUMENT_KEYWORD = "keyword";

    DeleteEditText mFragmentInfoSearchEdittext;
    TextView mFragmentInfoSearchCancle;
    RelativeLayout mFragmentInfoSearchContainer;
    FrameLayout mFragmentContainer;

    /** The kind of each page (TAB_*), in the order of the pages. */
    private final List<Integer> mKinds = new ArrayList<>();
    private final List<Fragment> mPages = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    /** The kind asked for by the caller. */
    private int mSelectKind = TAB_DYNAMIC;
    /** The kind of the page shown. */
    private int mCurrentKind = -1;
    /** The keyword searched last, "" before the first search. */
    private String mKeyword = "";

    private SearchHistoryBeanGreenDao mSearchHistoryBeanGreenDao;

    public static SearchContainerFragment newInstance(Bundle bundle) {
        SearchContainerFragment fragment = new SearchContainerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSelectKind = getArguments().getInt(BUNDLE_SELECT_POSITION, TAB_DYNAMIC);
        }
        mSearchHistoryBeanGreenDao = new SearchHistoryBeanGreenDao(requireActivity().getApplication());
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_search_container;
    }

    @Override
    protected boolean isAdjustMode() {
        // Seven tabs do not fit the width: they scroll.
        return false;
    }

    @Override
    protected int getOffsetPage() {
        // Every page stays made, so a keyword reaches a page as soon as it is shown.
        return TAB_COUNT - 1;
    }

    @Override
    protected List<Fragment> initFragments() {
        buildPages();
        return mPages;
    }

    @Override
    protected List<String> initTitles() {
        buildPages();
        return mTitles;
    }

    /**
     * Makes the pages of the kinds that have one, once.
     */
    private void buildPages() {
        if (!mKinds.isEmpty()) {
            return;
        }
        for (int kind = 0; kind < TAB_COUNT; kind++) {
            Fragment page = createPage(kind);
            if (page == null) {
                continue;
            }
            mKinds.add(kind);
            mPages.add(page);
            mTitles.add(getString(titleOf(kind)));
        }
    }

    /**
     * The result page of a kind, told to report its answers to {@link #onSearchSucceed}; null for
     * a kind that has no page.
     */
    protected Fragment createPage(final int kind) {
        switch (kind) {
            case TAB_DYNAMIC: {
                SearchDynamicListFragment page = SearchDynamicListFragment.newInstance(mKeyword);
                page.setSearchSuccessListener(keyword -> onSearchSucceed(kind, keyword));
                return page;
            }
            case TAB_USER: {
                SearchUserListFragment page = SearchUserListFragment.newInstance(mKeyword);
                page.setSearchSuccessListener(keyword -> onSearchSucceed(kind, keyword));
                return page;
            }
            case TAB_CIRCLE: {
                SearchFeedCircleListFragment page = SearchFeedCircleListFragment.newInstance(mKeyword);
                page.setSearchSuccessListener(keyword -> onSearchSucceed(kind, keyword));
                return page;
            }
            case TAB_KOWNLEDGE: {
                SearchKownListFragment page = SearchKownListFragment.Companion.initFragment(mKeyword,
                        SearchKownListFragment.GOODS_TYPE_SEARCH);
                page.setISearchSuceesListener(keyword -> onSearchSucceed(kind, keyword));
                return page;
            }
            case TAB_SCHOOL: {
                SearchQaTopicFragment page = SearchQaTopicFragment.newInstance(QA_TOPIC_TYPE_SEA, mKeyword);
                page.setSearchSucceedListener(keyword -> onSearchSucceed(kind, keyword));
                return page;
            }
            case TAB_GOODS: {
                SearchGoodsListFragment page = SearchGoodsListFragment.Companion.initFragment(mKeyword,
                        SearchGoodsListFragment.GOODS_TYPE_SEARCH);
                page.setISearchSuceesListener(keyword -> onSearchSucceed(kind, keyword));
                return page;
            }
            case TAB_TOPIC: {
                SearchQaTopicFragment page = SearchQaTopicFragment.newInstance(QA_TOPIC_TYPE_DEFAULT, mKeyword);
                page.setSearchSucceedListener(keyword -> onSearchSucceed(kind, keyword));
                return page;
            }
            default:
                return null;
        }
    }

    private static int titleOf(int kind) {
        switch (kind) {
            case TAB_DYNAMIC:
                return R.string.search_container_tab_dynamic;
            case TAB_USER:
                return R.string.search_container_tab_user;
            case TAB_CIRCLE:
                return R.string.search_container_tab_circle;
            case TAB_KOWNLEDGE:
                return R.string.search_container_tab_kownledge;
            case TAB_SCHOOL:
                return R.string.search_container_tab_school;
            case TAB_GOODS:
                return R.string.search_container_tab_goods;
            default:
                return R.string.search_container_tab_topic;
        }
    }

    /**
     * The search history kept for a kind of result.
     */
    private static SearchModel historyModelOf(int kind) {
        switch (kind) {
            case TAB_USER:
                return SearchModel.HISTORY_MODE_USER;
            case TAB_CIRCLE:
                return SearchModel.HISTORY_MODE_CIRCLE;
            case TAB_KOWNLEDGE:
                return SearchModel.HISTORY_MODE_KOWNLEDGE;
            case TAB_GOODS:
                return SearchModel.HISTORY_MODE_GOODS;
            case TAB_SCHOOL:
            case TAB_TOPIC:
                return SearchModel.HISTORY_MODE_QA;
            default:
                return SearchModel.HISTORY_MODE_DYNAMIC;
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The search bar's cancel closes the screen: no back icon on the tabs.
        mTsvToolbar.setLeftImg(0);
        mTsvToolbar.showDivider(true);

        mVpFragment.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPageShown(position);
            }
        });
        int first = mKinds.indexOf(mSelectKind);
        if (first < 0) {
            first = 0;
        }
        if (!mKinds.isEmpty()) {
            mVpFragment.setCurrentItem(first, false);
        }

        RxTextView.editorActionEvents(mFragmentInfoSearchEdittext)
                .compose(this.<TextViewEditorActionEvent>bindToLifecycle())
                .subscribe(event -> {
                    if (event.actionId() == EditorInfo.IME_ACTION_SEARCH) {
                        doSearch(mFragmentInfoSearchEdittext.getText() == null ? ""
                                : mFragmentInfoSearchEdittext.getText().toString());
                    }
                });
        // Clearing the box brings the history back.
        RxTextView.textChanges(mFragmentInfoSearchEdittext)
                .compose(this.<CharSequence>bindToLifecycle())
                .subscribe(text -> {
                    if (text.length() == 0) {
                        showHistory(true);
                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();
        if (!mKinds.isEmpty()) {
            onPageShown(mVpFragment.getCurrentItem());
        }
    }

    /**
     * A page is shown: its history (when nothing is searched yet) and the keyword searched.
     */
    private void onPageShown(int position) {
        if (position < 0 || position >= mKinds.size()) {
            return;
        }
        int kind = mKinds.get(position);
        if (kind != mCurrentKind) {
            mCurrentKind = kind;
            addHistoryFragment(kind);
        }
        if (!TextUtils.isEmpty(mKeyword)) {
            dispatchSearch(mPages.get(position), mKeyword);
        }
    }

    private void addHistoryFragment(int kind) {
        if (!isAdded()) {
            return;
        }
        SearchHistoryFragment historyFragment = SearchHistoryFragment.newInstance(historyModelOf(kind));
        historyFragment.setHistoryCententClickListener(this);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, historyFragment, TAG_HISTORY)
                .commitAllowingStateLoss();
    }

    private void showHistory(boolean show) {
        if (mFragmentContainer != null) {
            mFragmentContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Searches the keyword in the page shown; blank keywords are ignored.
     */
    private void doSearch(String keyword) {
        if (keyword == null || TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        mKeyword = keyword.trim();
        showHistory(false);
        DeviceUtils.hideSoftKeyboard(getContext(), mFragmentInfoSearchEdittext);
        int position = mVpFragment.getCurrentItem();
        if (position >= 0 && position < mPages.size()) {
            dispatchSearch(mPages.get(position), mKeyword);
        }
    }

    /**
     * A page not made yet takes the keyword from its arguments when it is made.
     */
    private void dispatchSearch(Fragment page, String keyword) {
        if (page.getView() != null && page instanceof ISearchListener) {
            ((ISearchListener) page).onEditChanged(keyword);
        } else if (page.getArguments() != null) {
            page.getArguments().putString(ARGUMENT_KEYWORD, keyword);
        }
    }

    /**
     * A page answered the search: its keyword goes into the history of the page's kind.
     */
    private void onSearchSucceed(int kind, String keyword) {
        if (keyword == null || TextUtils.isEmpty(keyword.trim()) || mSearchHistoryBeanGreenDao == null) {
            return;
        }
        final String content = keyword.trim();
        final int type = historyModelOf(kind).value;
        Observable.fromCallable(() -> {
            mSearchHistoryBeanGreenDao.saveSearchHistory(content, type);
            return true;
        })
                .subscribeOn(Schedulers.io())
                .subscribe(done -> {
                }, Throwable::printStackTrace);
    }

    /**
     * A keyword of the history was tapped: search it again.
     */
    @Override
    public void onContentClick(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        mFragmentInfoSearchEdittext.setText(content);
        mFragmentInfoSearchEdittext.setSelection(content.length());
        doSearch(content);
    }

    /**
     * The search bar's cancel: the screen closes.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.fragment_info_search_cancle) {
            DeviceUtils.hideSoftKeyboard(getContext(), mFragmentInfoSearchEdittext);
            if (mActivity != null) {
                mActivity.finish();
            }
        }
    }
}
