package com.evratix.thinksnsplus.modules.dynamic.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.i.OnUserInfoClickListener;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListActivity;
import com.evratix.thinksnsplus.utils.BannerImageLoaderUtil;
import com.youth.banner.Banner;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 动态列表
 * <p>
 * A list of dynamics, alone or as a page of another screen (a Q&A topic, a goods or a knowledge
 * and its comments). The arguments name the list: {@link #BUNDLE_DYNAMIC_TYPE} ("new", "hot",
 * "users", "goods_comment", "kown_comment"), and the filters {@link #BUNDLE_QA_TOPIC_ID} (with
 * {@link #BUNDLE_QA_TOPIC_TYPE}), {@link #BUNDLE_GOODS_ID} (the goods or knowledge),
 * {@link #BUNDLE_USER_ID}, {@link #BUNDLE_KEYWORD}.
 * <p>
 * The stored dynamics show first, then the server's. A tap opens the detail; the bar of a row likes,
 * comments (with the comment input of this page) and offers collecting or deleting
 * ({@link DynamicRowsFragment}).
 */
public class DynamicFragment extends DynamicRowsFragment<DynamicContract.Presenter>
        implements DynamicContract.View<DynamicContract.Presenter>, MultiItemTypeAdapter.OnItemClickListener,
        DynamicListBaseItem.OnReadAllTextClickListener, DynamicListBaseItem.OnItemUserFolloClickListener,
        OnUserInfoClickListener {

    public static final String BUNDLE_DYNAMIC_TYPE = "dynamic_type";
    public static final String BUNDLE_QA_TOPIC_TYPE = "qa_topic_type";
    public static final String BUNDLE_QA_TOPIC_ID = "bundle_qa_topic_id";
    public static final String BUNDLE_GOODS_ID = "bundle_goods_id";
    public static final String BUNDLE_USER_ID = "bundle_user_id";
    public static final String BUNDLE_KEYWORD = "bundle_keyword";

    /**
     * Told when the comment input of the list opens and closes, so an embedding screen can hide
     * its own bottom bar meanwhile.
     */
    public interface OnCommentClickListener {
        /**
         * @param isShow true when the list's comment input has closed (the bottom bar may show),
         *               false when it has opened
         */
        void onButtonMenuShow(boolean isShow);
    }

    /**
     * Set by DynamicFragment_MembersInjector; the presenter is also this view's mPresenter.
     */
    @Inject
    DynamicPresenter mDynamicPresenter;

    /**
     * The view around the list (its background is the screen's to set).
     */
    protected View mRlListContainer;

    private OnCommentClickListener mOnCommentClickListener;
    private Banner mBanner;

    public static DynamicFragment newInstance(String dynamicType, OnCommentClickListener onCommentClickListener) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_DYNAMIC_TYPE, dynamicType);
        DynamicFragment fragment = newInstance(args);
        fragment.setOnCommentClickListener(onCommentClickListener);
        return fragment;
    }

    public static DynamicFragment newInstance(Bundle args) {
        DynamicFragment fragment = new DynamicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        mOnCommentClickListener = onCommentClickListener;
    }

    /**
     * Builds the list component, which builds the presenter (it sets itself as this view's
     * presenter) before the view exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerDynamicComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .dynamicPresenterModule(new DynamicPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.dynamic_fragment_list;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseSatusbar() {
        return false;
    }

    @Override
    protected float getItemDecorationSpacing() {
        return 8;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        MultiItemTypeAdapter<DynamicDetailBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        DynamicListBaseItem item = new DynamicListBaseItem(getContext());
        item.setOnMenuItemClickLisitener(this);
        item.setOnReSendClickListener(this);
        item.setOnReadAllTextClickListener(this);
        item.setOnItemUserFolloClickListener(this);
        item.setOnUserInfoClickListener(this);
        item.setShowCommentList(true);
        item.setShowFollowButton(true);
        item.setShowKownTag(isNeedShowKownTag());
        item.setOnImageClickListener((holder, data, index) -> openDetail(mListDatas.indexOf(data), false));
        adapter.addItemViewDelegate(item);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mRlListContainer = rootView.findViewById(R.id.rl_list_container);
        if (mIlvComment != null) {
            mIlvComment.setEtContentHint(getString(R.string.dynamic_input_hint));
        }
        initListener();
    }

    /**
     * Sets up what the screen listens to besides the rows: the advert header.
     */
    protected void initListener() {
        if (!isNeedHeaderView() || mPresenter == null) {
            return;
        }
        List<RealAdvertListBean> adverts = mPresenter.getBannerAdvert();
        if (adverts.isEmpty()) {
            return;
        }
        View header = LayoutInflater.from(getContext()).inflate(R.layout.dynamic_header_banner, mRvList, false);
        mBanner = header.findViewById(R.id.dynamic_banner);
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        final List<String> links = new ArrayList<>();
        for (RealAdvertListBean advert : adverts) {
            RealAdvertListBean.AdvertFormat format = advert.getAdvertFormat();
            if (format == null || format.getImage() == null) {
                continue;
            }
            images.add(format.getImage().getImage());
            links.add(format.getImage().getLink());
            titles.add(advert.getTitle() == null ? "" : advert.getTitle());
        }
        if (images.isEmpty()) {
            return;
        }
        mBanner.setImageLoader(new BannerImageLoaderUtil())
                .setImages(images)
                .setBannerTitles(titles)
                .setOnBannerListener(position -> {
                    if (position >= 0 && position < links.size() && !TextUtils.isEmpty(links.get(position))) {
                        CustomWEBActivity.startToWEBActivity(getContext(), links.get(position), titles.get(position));
                    }
                })
                .start();
        mHeaderAndFooterWrapper.addHeaderView(header);
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    // ---------------------------------------------------------------- switches of the subclasses

    /**
     * @return whether the advert header may show above the list
     */
    protected boolean isNeedHeaderView() {
        return true;
    }

    /**
     * @return whether following pages are loaded when the list is pulled up
     */
    protected boolean isNeedLoadingMore() {
        return true;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return isNeedLoadingMore();
    }

    /**
     * @return whether the server is asked after the stored dynamics have shown
     */
    protected boolean isAutoRefreshOnShow() {
        return true;
    }

    @Override
    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    /**
     * @return whether the rows show the knowledge a dynamic is about
     */
    protected boolean isNeedShowKownTag() {
        return true;
    }

    @Override
    protected String setEmptViewErrorMsg() {
        return getString(R.string.dynamic_empty);
    }

    // ---------------------------------------------------------------- DynamicContract.View

    @Override
    public String getDynamicType() {
        String type = getArguments() == null ? null : getArguments().getString(BUNDLE_DYNAMIC_TYPE);
        return TextUtils.isEmpty(type) ? BaseDynamicRepository.DYNAMIC_TYPE_NEW : type;
    }

    @Override
    public long getQATopicId() {
        return getArguments() == null ? 0 : getArguments().getLong(BUNDLE_QA_TOPIC_ID);
    }

    @Override
    public String getTopicType() {
        return getArguments() == null ? null : getArguments().getString(BUNDLE_QA_TOPIC_TYPE);
    }

    @Override
    public String getKeyWord() {
        return getArguments() == null ? null : getArguments().getString(BUNDLE_KEYWORD);
    }

    @Override
    public long getDynamicUserId() {
        return getArguments() == null ? 0 : getArguments().getLong(BUNDLE_USER_ID);
    }

    @Override
    public long getGoodsId() {
        return getArguments() == null ? 0 : getArguments().getLong(BUNDLE_GOODS_ID);
    }

    @Override
    protected Long getMaxId(List<DynamicDetailBean> data) {
        for (int i = data.size() - 1; i >= 0; i--) {
            Long id = data.get(i).getId();
            if (id != null && id > 0) {
                return id;
            }
        }
        return TSListFragment.DEFAULT_PAGE_MAX_ID;
    }

    @Override
    public void onCacheResponseSuccess(List<DynamicDetailBean> data, boolean isLoadMore) {
        super.onCacheResponseSuccess(data, isLoadMore);
        if (!isLoadMore && data != null && !data.isEmpty() && isAutoRefreshOnShow()) {
            autoRefresh(0);
        }
    }

    @Override
    public void showBottomView(boolean isShow) {
        super.showBottomView(isShow);
        if (mOnCommentClickListener != null) {
            mOnCommentClickListener.onButtonMenuShow(isShow);
        }
    }

    @Override
    public void closeInputView() {
        super.closeInputView();
        if (mOnCommentClickListener != null) {
            mOnCommentClickListener.onButtonMenuShow(true);
        }
    }

    @Override
    protected void onShadowViewClick() {
        closeInputView();
    }

    // ---------------------------------------------------------------- rows

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        openDetail(dataPosition(position), false);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    /**
     * Opens the detail of a sent dynamic (a view is counted first); a video opens in the pager.
     */
    protected void openDetail(int position, boolean lookComment) {
        if (position < 0 || position >= mListDatas.size()) {
            return;
        }
        DynamicDetailBean dynamic = mListDatas.get(position);
        if (dynamic.getId() == null || dynamic.getId() <= 0) {
            return;
        }
        mPresenter.handleViewCount(dynamic.getId(), position);
        if (dynamic.getVideo() != null && !lookComment) {
            openVideos(dynamic);
            return;
        }
        DynamicDetailActivity.start(getActivity(), dynamic, position, lookComment);
    }

    /**
     * Opens the short-video pager on this video, with the list's other videos to page through.
     */
    private void openVideos(DynamicDetailBean tapped) {
        ArrayList<DynamicDetailBean> videos = new ArrayList<>();
        for (DynamicDetailBean dynamic : mListDatas) {
            if (dynamic.getVideo() != null && dynamic.getId() != null && dynamic.getId() > 0) {
                videos.add(dynamic);
            }
        }
        VideoListActivity.startVideoListActivity(getActivity(), videos, videos.indexOf(tapped), getDynamicType());
    }

    @Override
    public void onReadAllTextClick(int position, ViewHolder holder) {
        openDetail(dataPosition(position), false);
    }

    @Override
    public void onUserFollowClick(int position, DynamicDetailBean data) {
        mPresenter.handleUserFollowState(data.getUserInfoBean());
    }

    @Override
    public void onUserInfoClick(UserInfoBean userInfoBean) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        PersonalCenterFragment.startToPersonalCenter(getActivity(), userInfoBean);
    }

    @Override
    public void onDestroyView() {
        mBanner = null;
        super.onDestroyView();
    }
}
