/*
 * Shows a list of Q&A topics matching a keyword, driven by SearchQaTopicPresenter through the
 * TSListFragment refresh and load-more cycle. onCreate builds the Dagger component and reads the
 * topic type and keyword from the arguments. initData then sets the search-bar visibility, wires
 * the RxBinding listeners and starts a first refresh through onEditChanged. The presenter reads
 * keyWord and topicType back through the view interface, so both must be set before any request.
 * Successful results go to the base list, and an optional ISearchSuceesListener is told which
 * keyword succeeded.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.list.QATopicListAdapter;
import com.evratix.thinksnsplus.modules.search.ISearchListener;
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class SearchQaTopicFragment extends TSListFragment<SearchQaTopicContract.Presenter, QATopicListBean>
        implements SearchQaTopicContract.View, MultiItemTypeAdapter.OnItemClickListener, ISearchListener {

    @Inject
    SearchQaTopicPresenter mSearchQaTopicPresenter;
    @BindView(R.id.tv_result_count)
    TextView mTvSearchCount;
    @BindView(com.futu.courseco.R.id.fragment_info_search_cancle)
    TextView mFragmentInfoSearchCancel;
    @BindView(R.id.tv_recommend_hint)
    TextView mTvRecommendHint;
    @BindView(com.futu.courseco.R.id.fragment_info_search_edittext)
    DeleteEditText mFragmentInfoSearchEdittext;
    @BindView(R.id.fragment_search_back)
    ImageView mFragmentInfoSearchBack;
    @BindView(R.id.fragment_info_search_container)
    RelativeLayout mFragmentInfoSearchContainer;
    @BindView(R.id.ll_fragment_searchtopic)
    protected LinearLayout mLlFragmentSearch;

    /**
     * Current search text. It is set from the arguments in onCreate, from the edit text on each
     * change and from onEditChanged, and the presenter reads it through getKeyWord.
     */
    protected String keyWord;

    private ISearchSuceesListener searchSucceedListener;
    /**
     * Last list handed over by setHotTopicList. It is shown again when the search text is cleared,
     * and stays null until the presenter supplies one.
     */
    private List<QATopicListBean> hotTopicList;
    /**
     * Read from the arguments, falling back to the default key when absent. It is passed to the
     * adapter, the presenter's search and the detail screen.
     */
    private String topicType;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_search_topic;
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
        return 10;
    }

    @Override
    protected void initData() {
        super.initData();
        // Both views follow searchContainerVisibility, which this class answers with false, so
        // they stay hidden unless a subclass overrides it.
        mFragmentInfoSearchContainer.setVisibility(searchContainerVisibility() ? View.VISIBLE : View.GONE);
        mTvRecommendHint.setVisibility(searchContainerVisibility() ? View.VISIBLE : View.GONE);
        initRxListeners();
        // Starts the first load with the keyword from the arguments. Because keyWord equals itself
        // here, a refresh happens only when it is empty or the list has no items yet.
        onEditChanged(keyWord);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Adds 15dp of side padding to the list, converted to pixels for the current density.
        int margin = ConvertUtils.dp2px(mActivity,15);
        mRvList.setPadding(margin,0,margin,0);
    }

    private void initRxListeners() {
        // Listeners are wired only when the search bar is shown. Cancel clicks are throttled to
        // one per second and are tied to the fragment lifecycle.
        if (searchContainerVisibility()) {
            RxView.clicks(mFragmentInfoSearchCancel).throttleFirst(1, TimeUnit.SECONDS)
                    .compose(this.bindToLifecycle()).subscribe(this::finishActivity);
            RxTextView.textChanges(mFragmentInfoSearchEdittext)
                    .subscribe(this::onSearchTextChanged);
        }
    }

    protected void onSearchTextChanged(CharSequence charSequence) {
        keyWord = charSequence.toString();
        // Clearing the text while the bar is visible shows the hint and hides the count. If hot
        // topics were received, it also puts them back in the list as a fresh, non-load-more
        // result.
        if (charSequence.length() == 0 && mFragmentInfoSearchContainer.getVisibility() == View.VISIBLE) {
            mTvRecommendHint.setVisibility(View.VISIBLE);
            setSearchResultCountVisible(false, 0);
            if (hotTopicList != null) {
                onNetResponseSuccess(hotTopicList, false);
            }
        }
        // Any non-empty text hides the hint and asks for the first page for the new keyword. This
        // runs on every text change, with no debounce.
        if (charSequence.length() != 0) {
            mTvRecommendHint.setVisibility(View.GONE);
            mPresenter.requestNetData(0L, false);
        }
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        // Paging applies only to keyword results; with an empty keyword there is nothing to page.
        return !TextUtils.isEmpty(getKeyWord());
    }

    @Override
    protected int setEmptView() {
        return R.mipmap.img_default_search;
    }

    /**
     * 是否显示退出搜索按钮
     */
    @Override
    public boolean searchContainerVisibility() {
        return false;
    }

    private void finishActivity(Void aVoid) {
        getActivity().finish();
    }

    /**
     * Keyword and topic type travel in the arguments Bundle, and onCreate reads them back under
     * the same keys.
     */
    public static SearchQaTopicFragment newInstance(String topicType, String keyWord) {
        Bundle bundle = new Bundle();
        bundle.putString("qa_topic_type", topicType);
        bundle.putString("keyword", keyWord);
        SearchQaTopicFragment fragment = new SearchQaTopicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setSearchSucceedListener(ISearchSuceesListener searchSucceedListener) {
        this.searchSucceedListener = searchSucceedListener;
    }

    @Override
    protected CommonAdapter<QATopicListBean> getAdapter() {
        // The anonymous subclass answers the header count from the list's header/footer wrapper.
        QATopicListAdapter adapter = new QATopicListAdapter(getContext(), getTopicType(), R.layout.item_qa_topic, mListDatas) {
            @Override
            protected int getHeaderCount() {
                return mHeaderAndFooterWrapper.getHeadersCount();
            }
        };
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new component is built each time the fragment is created, and it injects the presenter
        // field.
        DaggerSearchQaTopicComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .searchQaTopicModule(new SearchQaTopicModule(this))
                .build()
                .inject(this);
        // getArguments() must be non-null here, which holds when the fragment is made through
        // newInstance.
        topicType = getArguments().getString("qa_topic_type", "qa_topic_type_defaullt");
        keyWord = getArguments().getString("keyword");
    }

    @Override
    public void onEditChanged(String keyWord) {
        // Refreshes when the keyword is empty, differs from the current one, or nothing has been
        // loaded yet. For example, repeating the same non-empty keyword while results are shown
        // does nothing. If the refresh layout is already open, onRefresh is called directly;
        // otherwise autoRefresh is asked to start one.
        if (TextUtils.isEmpty(keyWord) || !keyWord.equals(this.keyWord) || this.mListDatas.isEmpty()) {
            this.keyWord = keyWord;
            if (mRefreshlayout.getState().isOpening){
                onRefresh(mRefreshlayout);
            }else {
                mRefreshlayout.autoRefresh();
            }
        }
    }

    @Override
    public String getKeyWord() {
        return keyWord;
    }

    @Override
    public void onCacheResponseSuccess(List<QATopicListBean> data, boolean isLoadMore) {

    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Adapter positions include header rows. For example, with one header, a click at position
        // 3 opens list item 2.
        int tempPosition = position - mHeaderAndFooterWrapper.getHeadersCount();
        QATopicDetailActivity.start(mActivity, topicType, mListDatas.get(tempPosition));
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<QATopicListBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // Refresh enablement is reapplied after every successful load.
        mRefreshlayout.setEnableRefresh(isRefreshEnable());
        // The listener is optional. It hears about every successful response, including hot-topic
        // redisplays and empty-keyword results.
        if (searchSucceedListener != null) {
            searchSucceedListener.onSearchSucees(getKeyWord());
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void setHotTopicList(List<QATopicListBean> data) {
        hotTopicList = data;
    }

    @Override
    public void setSearchResultCountVisible(boolean visible, int count) {
        // The count is shown only when the search bar is shown. count fills the result-count
        // string resource.
        if (searchContainerVisibility()) {
            mTvSearchCount.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (visible) {
                mTvSearchCount.setText(getString(R.string.search_topic_result_count, count));
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check guards hints that arrive while mPresenter is still unset.
        if (mPresenter != null) {
            mPresenter.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public String getTopicType() {
        return topicType;
    }

}
