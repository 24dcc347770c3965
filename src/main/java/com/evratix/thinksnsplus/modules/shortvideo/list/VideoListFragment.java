/*
 * Shows a full-screen vertical feed of video posts one page at a time and handles the actions
 * taken on the visible post. initView reads the starting list, start position and topic id from
 * the arguments. getAdapter seeds mListDatas with that list and wires the adapter, the preload
 * listener and the auto-play helper. The layout manager's page callbacks keep mCurrentPosition in
 * step with the page on screen, and nearly every action (like, reward, comments, share, follow)
 * finds its target through that field. Network loading is gated by isLoadingMoreEnable, and a
 * first-page response is placed after the items already shown.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.evratix.baseproject.base.IITSListView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicListFragment;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.layoutmanager.VideoListLayoutManager;
import com.evratix.thinksnsplus.modules.shortvideo.list.preload.VideoPreloadScrollListener;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.widget.popwindow.PutCategoryPopWindwow;
import com.evratix.thinksnsplus.widget.popwindow.RewardPopWindwow;
import com.evratix.thinksnsplus.widget.video.TSVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

/**
 * Acts as both the list view for the presenter and the click sink for the adapter and the comment
 * sheet. The post at mCurrentPosition is the one every action and count update applies to.
 */
public class VideoListFragment extends BaseDynamicListFragment<VideoListContract.Presenter
        , DynamicDetailBean> implements VideoListContract.View, VideoListAdapter.OnClickEventListener
        , CommentFragment.OnCommentCountUpdateListener {
    public static final String FROM_GOODS_DETAIL = "from_goods_detial";
    public static final String FROM_KNOWLEDGE_DETAIL = "from_kown_detial";
    public static final String FROM_CIRCLE_DETAIL = "from_cirlce_detial";
    public static final String FROM_INFO_DETAIL = "from_info_detial";
    public static final String FROM_ACTIVITY_DETAIL = "from_activity_detial";
    public static final String FROM_QA_DETAIL = "from_qa_detial";
    public static final int REQUEST_CODE = 1993;
    public static final String FEED_DATA_KEY = "feed_data";

    /**
     * Argument key read by getDynamicType to choose the paging cursor and to switch off loading
     * for the detail entry.
     */
    public static final String DYNAMIC_TYPE_KEY = "dynamic_type";

    /**
     * Found in initView and shown only while the list is empty; clicking it finishes the host
     * activity.
     */
    TextView mToolbarLeftView;

    /**
     * Returned to the adapter through getSourceType.
     */
    private String mDynamicType = "";
    /*入口位置*/
    private int mInitialPosition = 0;
    /*列表当前位置*/
    private int mCurrentPosition = 0;

    /**
     * Built anew each time the category popup is opened and dismissed in onDestroyView.
     */
    private PutCategoryPopWindwow mPutCategoryPopWindow;
    /**
     * Built anew each time the reward popup is opened; rewardWithGifts hides it after sending the
     * reward.
     */
    private RewardPopWindwow mRewardPopWindow;

    /**
     * List passed in under the "dynamic" argument; it is copied into mListDatas before the adapter
     * exists, and its size decides whether a network request is needed when there is no cache.
     */
    private List<DynamicDetailBean> mInitialDataList;
    /**
     * Created on the first comment tap and then reused across posts; cleared in onDestroyView so
     * the next view creates and adds a new one.
     */
    private CommentFragment mCommentFragment;
    /*暂存评论时上一个动态id*/
    private long mLastCommentDynamicId;
    /**
     * Read from "bundle_qa_topic_id" and handed to the presenter through getQATopicId.
     */
    private long mQaTopicId;
    private long mLastQueryId;
    private long mCursorId;

    /**
     * Created in getAdapter with the player view id and a vertical play band; reset when the view
     * is destroyed.
     */
    VideoAutoPlayHelper mVideoPlayHelper;

    /**
     * 内容推送到分类
     *
     * @param dynamicDetailBean 内容
     * @param collectionTagIds  选定的分类
     * @param notCollectionIds  未选定的分类
     */
    private void submitCategoryChange(final DynamicDetailBean dynamicDetailBean, List collectionTagIds,
                                      List notCollectionIds) {

        // Sends the chosen and unchosen category lists for this post; the outcome is reported only
        // as a snackbar message.
        TSUerPerMissonUtil.getInstance().pushFeedToCategory(mActivity, dynamicDetailBean.getId(),
                collectionTagIds, notCollectionIds,
                new TSUerPerMissonUtil.TaskListener() {
                    @Override
                    public void onFailure(String message, int code) {
                        showSnackErrorMessage(message);
                    }


                    @Override
                    public void onSuccess(Object data) {
                        showSnackSuccessMessage(getString(R.string.add_black_list_success));
                    }

                });
        // Hides the popup right after the request is started, without waiting for either callback.
        mPutCategoryPopWindow.hide();
    }

    /**
     * The first gift in the list supplies the id, name, price and effect icon, and the list size
     * is sent as the count, so three entries send count 3. The list must hold at least one entry.
     * A post with topics rewards its first topic's circle; any other post rewards the post itself.
     */
    private void rewardWithGifts(boolean hasCatetroy, DynamicDetailBean dynamicDetailBean, List
            gifts) {
        GiftBean gift = (GiftBean) gifts.get(0);
        String name = gift.getName();
        int price = gift.getPrice();
        int count = gifts.size();
        if (hasCatetroy) {
            // The effect icon URL is built through ImageUtils only when the gift has an icon;
            // otherwise an empty string is sent.
            mPresenter.rewardCircle(dynamicDetailBean.getTopics().get(0).getId(), gift.getId(),
                    gift.getEffect_icon() != null ? ImageUtils.getImageResizeUrl
                            (gift.getEffect_icon().getVendor(), gift.getEffect_icon()
                                    .getUrl(), 0, 0, 100) : ""
                    , name
                    , price, count);

        } else {
            mPresenter.rewardDynamic(dynamicDetailBean.getId(), gift.getId(), gift
                    .getEffect_icon() != null ? ImageUtils
                    .getImageResizeUrl(gift.getEffect_icon().getVendor(), gift
                            .getEffect_icon().getUrl(), 0, 0, 100) : "", name
                    , price, count);
        }

        mRewardPopWindow.hide();
    }

    /**
     * Both branches return true, so callers always treat the event as consumed; the host activity
     * is finished only when the player check is false.
     */
    public boolean closeVideoPage() {
        /*播放器已处理返回时不关闭页面*/
        if (GSYVideoManager.b0(getContext())) {
            return true;
        } else {
            mActivity.finish();
            return true;
        }
    }

    @Override
    public boolean backPressed() {
        // The sheet counts as open only when the fragment exists, is added and is visible.
        boolean showingCommentFragment = mCommentFragment != null && mCommentFragment.isAdded() && mCommentFragment.isVisible();
        /*评论打开中则关闭评论*/
        if (showingCommentFragment) {
            mCommentFragment.hideCommentView();
        }
        // super.backPressed still runs when the sheet was open, and the press is reported as
        // handled if either the base class or the open sheet took it.
        return super.backPressed() || showingCommentFragment;
    }

    @Override
    public void closeInputView() {
        // Closing the input view closes the whole video page, unless the player check in
        // closeVideoPage holds.
        closeVideoPage();
    }

    @Override
    public void onDestroyView() {
        // Popups are dismissed and the helper reset before super.onDestroyView, while the views
        // they refer to still exist.
        dismissPop(mPutCategoryPopWindow);
        dismissPop(mRewardPopWindow);
        if (mCommentFragment != null) {
            mCommentFragment = null;
        }
        if (null != mVideoPlayHelper) {
            mVideoPlayHelper.reset();
        }
        super.onDestroyView();
    }

    /**
     * Callers pass the keys this class reads: "dynamic", "bundle_position", "bundle_qa_topic_id",
     * DYNAMIC_TYPE_KEY and "dynamic_video_state".
     */
    public static VideoListFragment newInstance(Bundle bundle) {
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private int getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * The row view sits at data position plus header count; for example, page 2 with one header is
     * looked up at adapter position 3. Any failure, such as the row not being laid out, yields
     * null instead of an exception.
     */
    private Bitmap captureCurrentThumbnail() {
        try {
            TSVideoPlayer videoPlayer = (TSVideoPlayer)
                    layoutManager.findViewByPosition(getCurrentPosition() + mHeaderAndFooterWrapper
                            .getHeadersCount()).findViewById(com.futu.courseco.R.id.videoplayer);
            ImageView thumbImageView = videoPlayer.getThumbImageView();
            // The player's thumbnail drawable is drawn into a bitmap with a white background, with
            // R.mipmap.icon also passed in.
            Bitmap bitmap = ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), thumbImageView
                            .getDrawable()
                    , R.mipmap.icon);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null for a null post and an empty list for any click id other than 3 or 4. Id 3
     * offers download only when the current post has a video. Id 4 builds the management actions.
     * For example, a viewer who is not the author and has no delete or disable rights but may push
     * to categories gets null, report, blacklist and classify.
     */
    private List<UmengSharePolicyImpl.ShareBean> buildShareOptions(DynamicDetailBean currentDynamic, int clickId) {
        if (currentDynamic == null) {
            return null;
        }
        boolean isSelf = AppApplication.getMyUserId() == currentDynamic.getUser_id();
        boolean isBlackList = currentDynamic.getUserInfoBean().getBlacked();
        List<UmengSharePolicyImpl.ShareBean> shareBeanList = new ArrayList<>();
        if (clickId == 3) {
            if (getCurrentDynamic().getVideo() == null) {
                return shareBeanList;
            }
            shareBeanList.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.ico_detail_more_download, getString(R.string.share_download), Share.DOWNLOAD));
        } else if (clickId == 4) {
            // With id 4 a null entry is placed first, so the real actions start at index 1.
            shareBeanList.add(null);
            // The author, or a user allowed to delete feeds, gets delete; everyone else gets
            // report.
            if (isSelf || TSUerPerMissonUtil.getInstance().canDeleteFeed()) {
                shareBeanList.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_det, getString(R.string.share_delete), Share.DELETE));
            } else {
                shareBeanList.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_report, getString(R.string.share_report), Share.REPORT));
            }
            // The user action is offered only on other people's posts: disable when the viewer may
            // disable users, otherwise blacklist, labelled cancel when the author is already
            // blacklisted.
            if (!isSelf) {
                shareBeanList.add(new UmengSharePolicyImpl.ShareBean(
                        R.mipmap.detail_share_blacklist,
                        getString(TSUerPerMissonUtil.getInstance().canDisableUser() ? R
                                .string.ts_disable : (isBlackList ? R.string.cancel : R.string
                                .ts_blacklist)),
                        TSUerPerMissonUtil.getInstance().canDisableUser() ? Share.DISABLEUSER :
                                Share.BLACKLIST));
            }
            if (TSUerPerMissonUtil.getInstance().canPushToCategory()) {
                shareBeanList.add(
                        new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_recommend,
                                getString(R.string.ts_classify), Share.CLASSIFY));
            }
        }
        return shareBeanList;
    }

    /**
     * Called after every refresh and data receipt so the toolbar view tracks whether any item is
     * loaded.
     */
    private void updateEmptyView() {
        mToolbarLeftView.setVisibility(mListDatas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Optimistic update: the flag is flipped and the count moved by one before the request. For
     * example, not liked with 10 likes becomes liked with 11, then handleLike(true, id, position)
     * is sent.
     */
    private void toggleLikeAt(int position) {
        mListDatas.get(position).setHas_digg(!mListDatas.get(position).isHas_digg());
        mListDatas.get(position).setFeed_digg_count(mListDatas.get(position).isHas_digg() ?
                mListDatas.get(position).getFeed_digg_count() + 1 :
                mListDatas.get(position).getFeed_digg_count() - 1);
        mPresenter.handleLike(mListDatas.get(position).isHas_digg(), mListDatas.get(position)
                .getId(), position);
    }

    /**
     * A failing lookup is treated like a missing item (index -1).
     */
    private void deleteDynamicAndScroll(DynamicDetailBean dynamicDetailBean) {
        int indexOf;
        try {
            indexOf = mListDatas.indexOf(dynamicDetailBean);
        } catch (Exception e) {
            e.printStackTrace();
            indexOf = -1;
        }
        // Scrolls on only when the post is found and is not the last one; with 5 items, index 2
        // moves to 3, while index 4 stays put.
        boolean needSwitch = indexOf != -1 && indexOf < mListDatas.size() - 1;
        GSYVideoManager.i0();
        if (needSwitch) {
            mRvList.smoothScrollToPosition(indexOf + 1);
        }
        // The deletion is broadcast under the tag "dynamic_list_delete_update" for subscribers of
        // that tag.
        EventBus.getDefault().post(dynamicDetailBean, "dynamic_list_delete_update");
        showBottomView(true);
    }

    /**
     * The two scrolls cancel out (+1 then -1) and are skipped when the fragment is no longer
     * attached to an activity.
     */
    private void nudgeRecyclerView() {
        /*上下各滚动一像素，触发列表重新布局*/
        if (getActivity() != null) {
            mRvList.scrollBy(0, 1);
            mRvList.scrollBy(0, -1);
        }
    }

    private void postNudgeRecyclerView() {
        // Posted to the list's queue so the nudge runs after pending work on that view.
        mRvList.post(() -> nudgeRecyclerView());
    }

    /**
     * Called from initData once the base class has set up its data.
     */
    private void nudgeList() {
        postNudgeRecyclerView();
    }

    /**
     * Checks run in order: self-reward, then reward switches, then tourist control, and only then
     * is the popup built. A post with topics needs only the site reward switch. A post without
     * topics needs both the site and the feed switches. So with the site switch on and the feed
     * switch off, a post with topics can be rewarded and one without cannot.
     */
    private void showRewardPopup(DynamicDetailBean dynamicDetailBean) {
        boolean isSelf = dynamicDetailBean.getUser_id() == AppApplication.getMyUserId();
        if (isSelf) {
            showAuditTipPopupWindow(getString(R.string.can_not_reward_self));
            return;
        }
        boolean hasCatetroy = dynamicDetailBean.getTopics() != null && !dynamicDetailBean.getTopics()
                .isEmpty();
        boolean canRewardToCircleAppeared = (mPresenter.getSystemConfigBean().getSite().getReward()
                .hasStatus());
        boolean canRewardToDynamicVisible =
                (canRewardToCircleAppeared && mPresenter.getSystemConfigBean().getFeed()
                        .hasReward());
        if (hasCatetroy && !canRewardToCircleAppeared) {
            showAuditTipPopupWindow(getString(R.string.can_not_reward));
            return;
        }
        if (!hasCatetroy && !canRewardToDynamicVisible) {
            showAuditTipPopupWindow(getString(R.string.can_not_reward));
            return;
        }

        if (mPresenter.handleTouristControl()) {
            return;
        }

        mRewardPopWindow = RewardPopWindwow.builder()
                .with(mActivity)
                .isFocus(false)
                .isOutsideTouch(true)
                .goldName(mPresenter.getGoldName())
                .animationStyle(R.style.style_actionPopupAnimation)
                .backgroundAlpha(0.8f)
                .setOnSureClickListener(list -> rewardWithGifts(hasCatetroy, dynamicDetailBean, list))
                .build();

        mRewardPopWindow.show();

    }

    /**
     * call it immediately after click
     */
    private void handleActionClick(int postion) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        int currentPosition = getCurrentPosition();
        if (mListDatas.get(currentPosition) == null || mListDatas.get(currentPosition).getState
                () != 2) {
            return;
        }
        // Action mapping: 0 like, 1 reward, 2 comments, 3 and 4 share (download or management
        // options), 5 follow the author.
        switch (postion) {
            case 0:
                toggleLikeAt(currentPosition);
                break;
            case 1:
                showRewardPopup(getCurrentDynamic());
                break;
            case 2:
                // Without a fragment manager the comment sheet cannot be shown, so the action is
                // dropped.
                FragmentManager fm = getFragmentManager();
                if (fm == null) {
                    return;
                }
                // The first open passes the post as the "dynamic" argument; later opens set it on
                // the existing fragment.
                if (mCommentFragment == null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("dynamic", getCurrentDynamic());
                    mCommentFragment = CommentFragment.newInstance(bundle);
                } else {
                    mCommentFragment.setCurrentDynamic(getCurrentDynamic());
                }
                // Listener and sheet callback are set again on every open, including for a reused
                // fragment.
                mCommentFragment.setCommentCountUpdateListener(this);
                mCommentFragment.setBottomSheetCallback(new CommentSheetCallback());
                // The first open replaces the comment_content container; later opens only show the
                // hidden fragment again.
                if (!mCommentFragment.isAdded()) {
                    FragmentTransaction transaction = fm.beginTransaction();
                    // 如果之前没有添加过
                    transaction.replace(R.id.comment_content, mCommentFragment);
                    transaction.commit();
                } else {
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.show(mCommentFragment);
                    transaction.commit();
                    // Reloads the sheet's data only when the post differs from the last one
                    // commented on; otherwise the loaded comments are kept.
                    if (mLastCommentDynamicId != getCurrentDynamic().getId()) {
                        mCommentFragment.updateDynamic(getCurrentDynamic());
                    }
                    mCommentFragment.showComments();
                }
                mLastCommentDynamicId = getCurrentDynamic().getId();
                break;
            case 3:
            case 4:
                ((VideoListContract.Presenter) mPresenter).shareDynamic(getCurrentDynamic(),
                         captureCurrentThumbnail(), buildShareOptions(getCurrentDynamic(), postion));
                break;
            case 5:
                mPresenter.handleUserFollowState(getCurrentDynamic().getUserInfoBean());
                break;
        }
    }

    @Override
    public void onReachClick(DynamicDetailBean dynamicDetailBean) {

        // The presenter finds the position from the feed mark, and the post counts as reached when
        // achieve_at is non-empty; both go to handleReached.
        int position = mPresenter.getCurrenPosiotnInDataList(dynamicDetailBean.getFeed_mark());
        boolean isReached = !TextUtils.isEmpty(dynamicDetailBean.getAchieve_at());
        mPresenter.handleReached(isReached, dynamicDetailBean.getId(), position);

    }

    private void onToolbarBackClick(View v) {
        mActivity.finish();
    }

    /**
     * The initial list is copied into mListDatas before the adapter wraps that list, so the first
     * pages are there without a request.
     */
    @Override
    protected RecyclerView.Adapter getAdapter() {
        if (mInitialDataList != null) {
            mListDatas.addAll(mInitialDataList);
        }

        // itemTop and itemBottom form a band the same distance above and below one midpoint value;
        // the helper uses them together with the player view id.
        int itemTop = com.shuyu.gsyvideoplayer.utils.CommonUtil.g(getContext()) / 2
                - com.shuyu.gsyvideoplayer.utils.CommonUtil.b(getContext(), 180f);
        int itemBottom = com.shuyu.gsyvideoplayer.utils.CommonUtil.g(getContext()) / 2
                + com.shuyu.gsyvideoplayer.utils.CommonUtil.b(getContext(), 180f);

        mVideoPlayHelper = new VideoAutoPlayHelper(com.futu.courseco.R.id.videoplayer, itemTop, itemBottom);
        RequestManager glide = Glide.with(getContext());
        // The anonymous subclass feeds the adapter the entry position and source type from this
        // fragment's fields.
        VideoListAdapter adapter = new VideoListAdapter(getContext(), mListDatas, glide) {
            @Override
            protected int getInitialPosition() {
                return mInitialPosition;
            }

            @Override
            protected String getSourceType() {
                return mDynamicType;
            }
        };

        mRvList.addOnScrollListener(new VideoPreloadScrollListener<>(adapter, adapter, 2));
        adapter.setOnClickEventListener(this);
        // Action taps from each row come back to handleActionClick with the action index.
        adapter.setOnActionClickListener(position -> handleActionClick(position));

        return adapter;
    }

    @Override
    public DynamicDetailBean getCurrentDynamic() {
        return mListDatas.get(getCurrentPosition());
    }

    /**
     * Keeps the comment fragment in step with the bottom sheet: a fully hidden sheet hides the
     * fragment.
     */
    public class CommentSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (mCommentFragment == null) {
                return;
            }
            /*去掉弹框*/
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                FragmentManager fm = getFragmentManager();
                if (fm == null) {
                    return;
                }
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.hide(mCommentFragment);
                // commitAllowingStateLoss lets the hide go through even if it arrives after the
                // state was saved, where commit would throw.
                transaction.commitAllowingStateLoss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            if (slideOffset == 0) {
                mCommentFragment.hideContainer();
            } else if (slideOffset == 1) {
                mCommentFragment.showContainer();
            }
        }
    }

    @Override
    public String getDynamicType() {
        return getArguments() != null ? getArguments().getString
                (DYNAMIC_TYPE_KEY) : "";
    }

    @Override
    protected View getFooterView() {
        return isLoadingMoreEnable() ? super.getFooterView() : null;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Pages through the list one post at a time, prefetching two items ahead.
        VideoListLayoutManager videoListLayoutManager = new VideoListLayoutManager(mActivity, LinearLayoutManager.VERTICAL);
        videoListLayoutManager.setItemPrefetchEnabled(true);
        videoListLayoutManager.setInitialPrefetchItemCount(2);
        videoListLayoutManager.setOnViewPagerListener(new VideoListLayoutManager.OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // Once the first layout is done the helper is asked to play from the resting list.
                mVideoPlayHelper.onScrollIdleAt(mRvList, 0, -1);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {

            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Reselecting the same page is ignored, so playback is not restarted.
                if (mCurrentPosition == position) {
                    return;
                }
                int playPosition = GSYVideoManager.d0().o();
                GSYVideoManager.i0();
                // The row at the playback position the video manager reports is refreshed before
                // the current position moves on.
                refreshData(playPosition);

                mCurrentPosition = position;
                // mCurrentPosition is updated before the helper is run, so later actions target
                // the new page.
                mVideoPlayHelper.onScrollIdleAt(mRvList, 0, -1);
            }
        });
        return videoListLayoutManager;
    }

    @Override
    public Integer onlyVideo() {
        // Asks the presenter for video posts only.
        return ApiConfig.DYNAMIC_TYPE_ONLY_VIDEO;
    }

    @Override
    protected boolean setUseInputCommentView() {
        return true;
    }

    @Override
    protected boolean setUseShadowView() {
        return true;
    }

    @Override
    protected void onShadowViewClick() {
        // Tapping the shadow also closes the comment input.
        super.onShadowViewClick();
        showCommentView(false);
    }

    @Override
    public void onShareClicked(DynamicDetailBean shareBean) {
        DynamicDetailBean currentDynamic = getCurrentDynamic();
        ((VideoListContract.Presenter) mPresenter).shareDynamic(currentDynamic,
                captureCurrentThumbnail(), buildShareOptions(currentDynamic, getCurrentPosition()));
    }

    @Override
    protected boolean setUseRewardSuccessView() {
        return true;
    }

    @Override
    public void onLikeClicked(DynamicDetailBean likedBean) {
        // Uses the same optimistic toggle as action 0, then redraws only the like part of the
        // list.
        toggleLikeAt(getCurrentPosition());
        refreshDataWithType(IITSListView.REFRESH_LIKE);
    }

    @Override
    public void onCatFollowClick(CircleListBean topicBean) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        // Sends the current follow flag so the presenter can switch it.
        mPresenter.handleCatFollowState(topicBean.getId(), topicBean.isHas_followed());
    }

    @Override
    public void onCommentClick(DynamicDetailBean currentBean) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        // Opens the base class's comment input, not the comment sheet used by action 2.
        showCommentView(true);
    }

    @Override
    public void refreshData() {
        super.refreshData();
        updateEmptyView();

    }

    @Override
    protected Long getMaxId(@NotNull List<DynamicDetailBean> data) {
        if ("hot".equals(getDynamicType())) {
            if (mListDatas.size() > 0) {
                return mListDatas.get(mListDatas.size() - 1).getHot() == null ? null :
                        (long) mListDatas.get
                                (mListDatas
                                .size() - 1).getHot().intValue();
            } else {
                return TSListFragment.DEFAULT_PAGE_MAX_ID;
            }
        } else if ("topic_dynamic".equals(getDynamicType())) {
            if (mListDatas.size() > 0) {
                return data.get(data.size() - 1).getId();
            } else {
                return TSListFragment.DEFAULT_PAGE_MAX_ID;
            }
        }

        return super.getMaxId(data);
    }

    @Override
    protected void handleReceiveData(List<DynamicDetailBean> data, boolean isLoadMore, boolean
            isFromCache) {
        super.handleReceiveData(data, isLoadMore, isFromCache);
        updateEmptyView();
    }

    @Override
    public Long getMaxId() {
        return getMaxId(mListDatas);
    }

    @Override
    protected void initData() {
        super.initData();
        // Queues the one-pixel nudge after the base setup.
        nudgeList();
    }

    @Override
    public void initPutCategoryPopWindwow(final DynamicDetailBean dynamic) {
        if (mPresenter.handleTouristControl()) {
            return;
        }

        mPutCategoryPopWindow = PutCategoryPopWindwow
                .builder()
                .with(mActivity)
                .isFocus(false)
                .isOutsideTouch(true)
                .bindChooseFeedTypes(dynamic.getCategories())
                .bindFeedTypes(AppApplication.AppComponentHolder.getAppComponent().getDaoProvider().getFeedTypeBeanDao()
                        .getMultiDataFromCache())
                .animationStyle(R.style.style_actionPopupAnimation)
                .backgroundAlpha(0.8f)
                .setOnSureClickListener((collectionTagIds, notCollectionIds) -> submitCategoryChange(dynamic,
                        collectionTagIds, notCollectionIds))
                .build();

        mPutCategoryPopWindow.show();
    }

    @Override
    protected void initView(View rootView) {
        // Arguments are read first so the fields are set before the base setup runs.
        if (getArguments() != null) {
            mInitialDataList = getArguments().getParcelableArrayList("dynamic");
            mQaTopicId = getArguments().getLong("bundle_qa_topic_id");
            mInitialPosition = getArguments().getInt("bundle_position");
        }


        super.initView(rootView);
        // Zero is the default page, so only a non-zero start position moves the list and the
        // current position.
        if (mInitialPosition != 0) {
            mCurrentPosition = mInitialPosition;
            mRvList.scrollToPosition(mInitialPosition);
        }

        mToolbarLeftView = (TextView) rootView.findViewById(R.id.tv_video_toolbar_left);
        mToolbarLeftView.setOnClickListener(view -> onToolbarBackClick(view));

        ((ViewGroup.MarginLayoutParams) mToolbarLeftView.getLayoutParams()).setMargins(0, DeviceUtils
                .getStatuBarHeight(getContext()), 0, 0);
    }

    @Override
    protected float getItemDecorationSpacing() {
        return 0;
    }

    @Override
    protected boolean sethasFixedSize() {
        return true;
    }

    @Override
    protected boolean isRefreshEnable() {
        // Pull-to-refresh is off; this page only loads forward.
        return false;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected int setItemCacheSize() {
        // Keeps three off-screen rows cached for quick paging back.
        return 3;
    }

    @Override
    protected boolean setEnableScrollContentWhenLoaded() {
        return false;
    }

    @Override
    protected boolean showNoMoreData() {
        return false;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected boolean isNeedRefreshAnimation() {
        return false;
    }

    @Override
    public long getQATopicId() {
        return mQaTopicId;
    }

    @Override
    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        return mInitialDataList == null || mInitialDataList.size() <= 1;
    }


    @Override
    protected boolean isLoadingMoreEnable() {
        try {
            return getCurrentDynamic().getState() == 2 && getArguments().getInt("dynamic_video_state") <= 0 &&
                    !"dynamicdetail".equals(getArguments().getString("dynamic_type"));
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    protected void requestNetData(Long maxId, boolean isLoadMore) {
        // Every network request, first page included, goes through the same gate.
        if (isLoadingMoreEnable()) {
            super.requestNetData(maxId, isLoadMore);
        }
    }
    @Override
    protected boolean noMoreDataCanLoadMore() {
        ((TSRefreshFooter) mRefreshlayout.getChildAt(2)).setTvtip(getString(R.string.no_more_data));
        mRefreshlayout.finishLoadMore(50);
        return true;
    }

    @Override
    public void onCommentCountUpdate(int commentCount) {
        // Writes the sheet's count into the current post, then redraws only the comment part.
        getCurrentDynamic().setFeed_comment_count(commentCount);
        refreshDataWithType(IITSListView.REFRESH_COMMENT);
    }

    @Override
    protected void setRewardData(String goldType, int number, int count, String giftUrl) {
        super.setRewardData(goldType, number, count, giftUrl);
        DynamicDetailBean currentDynamic = getCurrentDynamic();
        if (currentDynamic.getTopics() != null && !currentDynamic.getTopics().isEmpty()) {
            currentDynamic.getTopics().get(0).setReward_amount_count(currentDynamic.getTopics()
                    .get(0).getReward_amount_count() + number * count);
            refreshData();
            mPresenter.updateList();
        }
    }

    @Override
    public String getKeyWord() {
        return null;
    }

    @Override
    public String getRecommendedAt() {
        return null;
    }

    @Override
    public String getTopicType() {
        return null;
    }

    @Override
    public void updateUserFollowState(UserInfoBean dataBeanList) {
        // The argument is not read; the list is simply redrawn for follow changes.
        refreshDataWithType(IITSListView.REFRESH_USERFOLLOW);
    }

    @Override
    public void showDeleteTipPopupWindow(DynamicDetailBean dynamicDetailBean) {
        // Deletion runs only after the user confirms in the tip popup.
        showDeleteTipPopupWindow(getString(R.string.dynamic_list_delete_dynamic), () ->
                deleteDynamicAndScroll(dynamicDetailBean), true);

    }

    @Override
    public void showNewDynamic(int index, boolean isVisiblePullDownReminder) {
        refreshData();
        onCacheResponseSuccess(null, false);
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<DynamicDetailBean> data, boolean isLoadMore) {
        // On a first-page response the items already shown are put in front, so showing A,B and
        // receiving C,D yields A,B,C,D and the current page stays where it is.
        if(!isLoadMore) {
            data.addAll(0, mListDatas);
        }
        super.onNetResponseSuccess(data, isLoadMore);
    }



    @Override
    public void showBottomView(boolean isShow) {

    }

    @Override
    public void onCloseClick() {
        closeVideoPage();
    }
}
