/*
 * Shows a list of Q&A topics under a horizontal row of header adverts, and passes topic ids and
 * names taken from those adverts to the presenter for its list requests. initData first pulls the
 * adverts from the presenter. It then builds the header row inside a HeaderAndFooterWrapper around
 * the list adapter, and only after that refreshes, so advertIds and advertNames are filled before
 * requestNetData reads them. The topic type comes from the fragment arguments and decides whether
 * the toolbar shows; it is also passed to the row adapter and the detail page, and the presenter
 * uses it to choose the request and the cached rows. Visibility changes go to the presenter, so a
 * topic updated elsewhere causes one refresh when the page is seen again.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.imageview.RoundImageView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.search.SearchQaTopicActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 问答话题列表
 */
public class QATopicListFragment extends TSListFragment<QATopicListContract.Presenter, QATopicListBean> implements QATopicListContract.View, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Prefixes of an advert's image link: onHeaderClick acts on theme: and link:, recognizes feed:
     * and circle: but does nothing with them, and fillHeaderViews collects ids only from theme:
     * links.
     */
    public static final String FEED_PREFIX = "feed:";
    public static final String THEME_PREFIX = "theme:";
    public static final String CIRCLE_PREFIX = "circle:";
    public static final String LINK_PREFIX = "link:";

    @Inject
    QATopicListPresenter mQATopicListPresenter;

    /**
     * Read from the qa_topic_type argument in onCreate; stays null if the fragment has no
     * arguments, which makes showToolbar return false.
     */
    private String topicType; // 话题类型

    /**
     * Filled in initData; an entry whose id is -1 is drawn with a local image and opens topic
     * search instead of following a link.
     */
    private List<RealAdvertListBean> advertHeads; // 头部的广告，可能有多个

    private LinearLayout headerContainer; // 广告和搜索的头部容器

    // 请求话题列表时需要的广告参数
    private List<Long> advertIds = new ArrayList<>();
    /**
     * Theme ids that parse as a long go into advertIds and all others into advertNames, both
     * filled while fillHeaderViews walks the adverts.
     */
    private List<String> advertNames = new ArrayList<>();

    /**
     * Wraps the list adapter so the advert row sits at adapter position 0, sets the wrapper on the
     * RecyclerView and then refreshes; onItemClick relies on this single header when it shifts
     * positions.
     */
    private void initHeaderAndAdapter() {
        // Add Header
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        headerContainer = new LinearLayout(getContext());
        headerContainer.setOrientation(LinearLayout.HORIZONTAL);

        // Must run before refreshData so the advert ids gathered here reach the first network
        // request.
        fillHeaderViews();
        mHeaderAndFooterWrapper.addHeaderView(headerContainer);
        mRvList.setAdapter(mHeaderAndFooterWrapper);
        refreshData();
    }

    /**
     * position indexes advertHeads and is the loop index captured in fillHeaderViews; for example
     * theme:123 opens the detail page of topic 123, while an empty link does nothing.
     */
    private void onHeaderClick(int position, View view) {
        if (advertHeads.get(position).getId() == -1) {
            mActivity.startActivity(new Intent(mActivity, SearchQaTopicActivity.class));
            return;
        }
        String link = advertHeads.get(position).getAdvertFormat().getImage().getLink();

        if (TextUtils.isEmpty(link)) {
            return;
        }
        if (link.startsWith(FEED_PREFIX)) {
            //feed:123，不处理

        } else if (link.startsWith(THEME_PREFIX)) {
            //theme:123
            //跳转话题详情页
            String topicId = link.replaceFirst(THEME_PREFIX, "");
            // replaceFirst removes only the prefix that startsWith just matched, so theme:123
            // yields the id 123.
            QATopicDetailActivity.start(mActivity, getTopicType(), topicId);
        } else if (link.startsWith(CIRCLE_PREFIX)) {
            //circle:123，不处理
        } else if (link.startsWith(LINK_PREFIX)) {
            //link:http://www.baidu.com
            //打开webview页面
            String url = link.replaceFirst(LINK_PREFIX, "");
            // The advert's title becomes the title of the web page opened for the URL after link:.
            CustomWEBActivity.startToWEBActivity(mActivity, url, advertHeads.get(position).getTitle());

        }
    }

    /**
     * The type stored under qa_topic_type is read back in onCreate, where a missing value falls
     * back to qa_topic_type_defaullt.
     */
    public static QATopicListFragment newInstance(String type) {
        QATopicListFragment qaTopicListFragment = new QATopicListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("qa_topic_type", type);
        qaTopicListFragment.setArguments(arguments);
        return qaTopicListFragment;
    }

    /**
     * 头部添加广告以及搜索
     */
    private void fillHeaderViews() {
        // With no adverts the container stays empty, but initHeaderAndAdapter still adds it as a
        // header.
        if (advertHeads == null || advertHeads.isEmpty()) {
            return;
        }
        // 动态获取间距
        int spacing = getResources().getDimensionPixelOffset(R.dimen.spacing_mid);
        int spacing_normal = getResources().getDimensionPixelOffset(R.dimen.spacing_normal);
        //headerContainer 的上边距，与分割线保持距离
        headerContainer.setPadding(0, spacing_normal, 0, 0);

        // Each image width is the screen width minus two spacing_mid and two spacing_normal gaps,
        // divided by three, and the height is three fifths of that; for example a 1080 px screen
        // with 30 px and 20 px gaps gives (1080 - 60 - 40) / 3 = 326 and 326 * 3 / 5 = 195 with
        // integer division.
        int side = getResources().getDimensionPixelOffset(R.dimen.spacing_normal);
        // 屏幕宽度减去两侧间距后，平均分成三份
        int scewidth = (DeviceUtils.getScreenWidth(getContext()
                .getApplicationContext()) - spacing * 2 - side * 2) / 3;
        // 图片都是 5:3 的比例
        int sceHeight = scewidth * 3 / 5;
        for (int i = 0; i < advertHeads.size(); i++) {
            // Inflated with no parent and sized by editing iv_head's existing params, so the cast
            // requires those params in the layout to be LinearLayout params.
            View headerItem = LayoutInflater.from(getContext()).inflate(R.layout.view_qa_list_header_item, null);
            headerContainer.addView(headerItem);
            RoundImageView ivHeader = (RoundImageView) headerItem.findViewById(R.id.iv_head);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivHeader
                    .getLayoutParams();
            layoutParams.width = scewidth;
            layoutParams.height = sceHeight;
            if (advertHeads.get(i).getId() == -1) {
                // Clears any image so only the local background shows for the -1 entry.
                ivHeader.setImageResource(0);
                ivHeader.setBackgroundResource(R.mipmap.hot1);
            } else {
                ImageUtils.loadRoundImageDefault(ivHeader, advertHeads.get(i).getAdvertFormat().getImage().getImage(),
                        getResources().getDimensionPixelOffset(R.dimen.spacing_normal_8dp), 0,
                        0, R.drawable.shape_default_image_raduis8, R.drawable.shape_default_image_raduis8);

                String link = advertHeads.get(i).getAdvertFormat().getImage().getLink();
                if (TextUtils.isEmpty(link)) {
                    return;
                }

                // Long.valueOf throws on a non-numeric id, so theme:42 adds 42 to advertIds while
                // theme:abc adds abc to advertNames.
                if (link.startsWith(THEME_PREFIX)) {
                    String topicId = link.replaceFirst(THEME_PREFIX, "");
                    try {
                        advertIds.add(Long.valueOf(topicId));
                    } catch (Exception e) {
                        advertNames.add(topicId);
                    }
                }
            }
            // The spacer shows on the first two items and is hidden from the third on, so with
            // three items the last one has none.
            headerItem.findViewById(R.id.iv_spacing).setVisibility(i > 1 ? View.GONE : View.VISIBLE);
            // Copied to a final local so each click listener keeps its own index.
            final int position = i;
            ivHeader.setOnClickListener(view -> onHeaderClick(position, view));

        }

    }

    /**
     * Each row uses item_qa_topic with this fragment as click listener; the adapter gets the topic
     * type and the shared mListDatas list.
     */
    @Override
    protected CommonAdapter<QATopicListBean> getAdapter() {
        QATopicListAdapter qaTopicListAdapter = new QATopicListAdapter(getContext(),
                getTopicType(), R.layout.item_qa_topic, mListDatas);
        qaTopicListAdapter.setOnItemClickListener(this);
        return qaTopicListAdapter;

    }

    /**
     * Returns the live list when it has entries and a new empty list otherwise; the presenter
     * copies it into its own list before sending.
     */
    @Override
    public List<Long> getAdvertIds() {
        if (advertIds.isEmpty()) {
            return new ArrayList<>();
        }
        return advertIds;
    }

    @Override
    public List<String> getAdvertNames() {
        if (advertNames.isEmpty()) {
            return new ArrayList<>();
        }
        return advertNames;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new LinearDecoration(0, ConvertUtils.dp2px(getContext(), 13f), 0, 0);
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.the_qa_topic);
    }

    @Override
    public String getTopicType() {
        return topicType;
    }

    /**
     * Adverts must be loaded before the header is built, and the header built before the base
     * class runs its own data loading.
     */
    @Override
    protected void initData() {
        advertHeads = mPresenter.getQATopicHeadAdvert();
        initHeaderAndAdapter();
        super.initData();
    }

    /**
     * The toolbar, with its title and search button, shows only for the default type
     * qa_topic_type_defaullt.
     */
    @Override
    protected boolean showToolbar() {
        return "qa_topic_type_defaullt".equals(getTopicType());
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mRvList.setBackgroundResource(R.color.white);
        mRvList.setPadding(getResources().getDimensionPixelOffset(R.dimen.spacing_mid), 0, getResources().getDimensionPixelOffset(R.dimen.spacing_mid),
                0);
    }

    @Override
    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected boolean showToolBarDivider() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The module wraps this fragment as the contract view, so the presenter built for it
        // receives this fragment as its rootView.
        DaggerQATopicListComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .qATopicListModule(new QATopicListModule(this))
                .build()
                .inject(this);
        if (getArguments() != null) {
            topicType = getArguments().getString("qa_topic_type", "qa_topic_type_defaullt");
        }
    }

    @Override
    protected int setRightImg() {
        return R.mipmap.search_black;
    }

    @Override
    protected void setRightClick() {
        SearchContainerActivity.start(mActivity, 6);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Adapter positions count the header row, so with the one header added in
        // initHeaderAndAdapter, position 1 maps to mListDatas index 0.
        int dataPosition = position - mHeaderAndFooterWrapper.getHeadersCount();
        QATopicDetailActivity.start(mActivity, getTopicType(), mListDatas
                .get(dataPosition));
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Pushes the current visibility on resume so a refresh flagged while away runs when the
        // page returns.
        if (mPresenter != null) {
            mPresenter.setUserVisibleHint(getUserVisibleHint());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check covers visibility calls that arrive before mPresenter is set.
        if (mPresenter != null) {
            mPresenter.setUserVisibleHint(isVisibleToUser);
        }
    }
}
