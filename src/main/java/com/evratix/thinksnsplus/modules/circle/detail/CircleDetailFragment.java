/*
 * Shows one circle's page: a collapsing header with the circle's name, images, counts, creator and
 * reward ranking, above a paged list of its dynamics, plus the popups for liking, commenting,
 * paying, rewarding, sharing, following and posting. Data comes in from the presenter through the
 * CircleDetailContract.View callbacks. updateCurrentCircle fills the header and stores the circle
 * most click handlers read; onNetResponseSuccess fills the list and then asks for reward logs;
 * rewardSuccess, updateRewardRank and updateRewardLogs keep the reward area current. Row widgets
 * report taps through the listeners wired in registerItemDelegate, and handlers turn adapter
 * positions into mListDatas indexes by subtracting the header count or by looking up feed_mark
 * before calling the presenter. The fields commentDynamicPosition and replyUserId, and the reused
 * CommentFragment, link the comment input, the comment sheet and the send call.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.maps2d.model.LatLng;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding.view.RxView;
import com.klinker.android.link_builder.Link;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.impl.photoselector.Toll;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.widget.LimitScrollerView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.baseproject.widget.popwindow.PayPopWindow;
import com.evratix.common.utils.ColorPhrase;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.FileUtils;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.common.utils.SkinUtils;
import com.evratix.common.utils.TextViewUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicListFragment;
import com.evratix.thinksnsplus.data.beans.AnimationRectBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.beans.RewardLogBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.i.OnUserInfoClickListener;
import com.evratix.thinksnsplus.modules.atuser.AtUserActivity;
import com.evratix.thinksnsplus.modules.circle.create.CreateCircleActivity;
import com.evratix.thinksnsplus.modules.circle.detail.joined.JoinedUserActivity;
import com.evratix.thinksnsplus.modules.circle.rank.RewardRankActivity;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.dynamic.tollcomment.DynamicCommentTollActivity;
import com.evratix.thinksnsplus.modules.gallery.GalleryActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.personal_center.adapter.DynamicRewardItem;
import com.evratix.thinksnsplus.modules.personal_center.adapter.DynamicTopicItem;
import com.evratix.thinksnsplus.modules.personal_center.adapter.DynamicCircleItem;
import com.evratix.thinksnsplus.modules.personal_center.adapter.DynamicForwardItem;
import com.evratix.thinksnsplus.modules.personal_center.adapter.DynamicCommentItem;
import com.evratix.thinksnsplus.modules.personal_center.adapter.DynamicTextItem;
import com.evratix.thinksnsplus.modules.personal_center.adapter.DynamicLinkItem;
import com.evratix.thinksnsplus.modules.personal_center.adapter.DynamicReportItem;
import com.evratix.thinksnsplus.modules.personal_center.adapter.DynamicImageItem;
import com.evratix.thinksnsplus.modules.personal_center.adapter.DynamicVoteItem;
import com.evratix.thinksnsplus.modules.personal_center.adapter.DynamicVideoItem;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.LocationUtils;
import com.evratix.thinksnsplus.utils.RuntimePermissionControl;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.widget.DynamicEmptyItem;
import com.evratix.thinksnsplus.widget.comment.CommentBaseRecycleView;
import com.evratix.thinksnsplus.widget.comment.DynamicListCircleView;
import com.evratix.thinksnsplus.widget.comment.DynamicListCommentView;
import com.evratix.thinksnsplus.widget.coordinatorlayout.CircleDetailBehavior;
import com.evratix.thinksnsplus.widget.popwindow.PutCategoryPopWindwow;
import com.evratix.thinksnsplus.widget.popwindow.RewardPopWindwow;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Inherits mListDatas, mRvList, layoutManager, mHeaderAndFooterWrapper, mIlvComment, mVShadow,
 * mRootView and mPresenter from BaseDynamicListFragment. Implementing the many listener interfaces
 * lets this single instance receive every tap from the list rows, the comment sheet, the photo
 * selector and the topic chips.
 */
public class CircleDetailFragment extends BaseDynamicListFragment<CircleDetailContract.Presenter, DynamicDetailBean> implements CircleDetailContract.View,
        CommentBaseRecycleView.OnCommentStateClickListener<DynamicCommentBean>,
        DynamicListCommentView.OnCommentClickListener, DynamicListCircleView.OnCircleFollowClickLisenter,
        DynamicListCommentView.OnMoreCommentClickListener, DynamicListBaseItem.OnReSendClickListener, DynamicListBaseItem.OnMenuItemClickLisitener,
        DynamicListBaseItem.OnImageClickListener, OnUserInfoClickListener, DynamicListCircleView.OnTopicClickListener,
        MultiItemTypeAdapter.OnItemClickListener, TextViewUtils.OnSpanTextClickListener, PhotoSelectorImpl.IPhotoBackListener, CommentFragment.OnCommentCountUpdateListener,
        DynamicListBaseItem.OnReadAllTextClickListener, DynamicListBaseItem.OnItemUserFolloClickListener, DynamicListBaseItem.OnLocationClickListener {

    /**
     * Argument key for the id of the circle this page was opened from. onTopicClick compares a
     * tapped circle with it and finishes the activity on a match instead of opening another page.
     */
    public static final String topicFromKey = "topic_from";
    /**
     * Argument key for the id of the circle to show; getCircleId reads it before falling back to
     * the circle field.
     */
    public static final String topicToKey = "topic_to";
    /**
     * Dynamic-type tag this page reports through getDynamicType and through the DynamicTopicItem
     * rows built in getAdapter.
     */
    public static final String topicDynamicKey = "topic_dynamic";
    /**
     * Argument key for a boolean that initView copies into isCreateMode; when true, a share tip is
     * anchored to the share icon after the first successful list load.
     */
    public static final String topicIsCreateKey = "topic_is_create";

    /**
     * Views bound by ButterKnife from the layout named in getBodyLayoutId; the header, the toolbar
     * and the reward area are all drawn from these fields.
     */
    @BindView(com.futu.courseco.R.id.al_appbar)
    AppBarLayout mAppBarLayout;
    @BindView(com.futu.courseco.R.id.iv_back)
    ImageView mIvBack;

    @BindView(com.futu.courseco.R.id.iv_share)
    ImageView mIvShare;

    @BindView(com.futu.courseco.R.id.iv_more)
    ImageView mIvMore;

    @BindView(R.id.ll_feed_count_container)
    LinearLayout mFeedCountContainer;

    @BindView(R.id.tv_no_reward_handle)
    TextView mTvNoRewardHandle;

    @BindView(R.id.tv_no_reward_dec)
    TextView mTvNoRewardDec;

    @BindView(R.id.ll_topic_no_reward)
    LinearLayout mLlTopicNoReward;

    @BindView(R.id.iv_circle_head)
    ImageView mIvCircleHead;

    @BindView(R.id.tv_count)
    TextView mTvCount;

    @BindView(R.id.tv_circle_fans)
    TextView mTvCircleFans;

    @BindView(R.id.tv_circle_dec_nobg)
    TextView mTvCircleDecNoBg;

    @BindView(R.id.btn_send_post)
    ImageView mBtnSendPost;

    @BindView(R.id.iv_circle_bg)
    ImageView mIvCircleBg;

    @BindView(R.id.tv_follow)
    LottieAnimationView mTvFollow;

    @BindView(R.id.tv_circle_name)
    TextView mTvCircleName;

    @BindView(R.id.tv_circle_liks)
    TextView mTvCircleLikeCount;

    @BindView(com.futu.courseco.R.id.ll_bottom_container)
    LinearLayout mLlBottomContainer;

    /**
     * Follow toggle shown to non-owners; updateCurrentCircle subscribes its clicks once, and
     * refreshRewardButton swaps its background by follow state.
     */
    @BindView(R.id.tv_suck)
    TextView mTvSuck;

    @BindView(R.id.tv_reward)
    TextView mTvReward;
    @BindView(com.zycx.video.R.id.rl_toolbar)
    View mRlToolbar;

    @BindView(R.id.iv_follow)
    CheckBox mIvFollow;

    @BindView(R.id.tv_top_circle_name)
    TextView mTvTopCircleName;

    @BindView(com.youth.banner.R.id.iv_user_avatar)
    UserAvatarView mUserAvatarView;

    @BindView(com.youth.banner.R.id.tv_user_name)
    TextView mTvUserName;

    @BindView(R.id.tv_user_description)
    TextView mTvUserDescription;

    @BindView(R.id.tv_reward_rank)
    TextView mTvRewardRank;

    @BindView(R.id.ll_circle_reward_user)
    LinearLayout mLlCircleRewardUser;

    @BindView(R.id.rv_join_user)
    RecyclerView mRvJoinUser;

    @BindView(R.id.tv_circle_dec)
    TextView mTvCircleDec;

    @BindView(R.id.iv_more_rank)
    ImageView mIvMoreRank;

    @BindView(R.id.line_desc)
    View mLineDesc;

    /**
     * Pull-refresh indicator. The code casts its drawable to AnimationDrawable in several places,
     * so the layout must give it an animation-list drawable or those casts throw.
     */
    @BindView(R.id.iv_refresh)
    ImageView mIvRefresh;

    @BindView(R.id.ll_list_container)
    LinearLayout mListContainer;

    @BindView(R.id.line_reward_log)
    View mLineRewardLog;

    /**
     * Rolling list of recent reward logs; it pulls its rows from rewardLogScrollAdapter and is
     * cancelled in onDestroyView.
     */
    @BindView(R.id.limitScroll)
    LimitScrollerView mLimitScrollerView;

    @BindView(R.id.ll_limitScroll)
    LinearLayout mLimitScrollerViewContainer;
    /**
     * Shadow over the bottom of the background image; updateCurrentCircle gives it the same layout
     * params as mIvCircleBg so both keep one size.
     */
    @BindView(R.id.iv_background_cover_bottom_hint)
    View mIvTopicBgShadowBottom;

    /**
     * Created lazily by updateRewardRank on the first non-empty rank list; while null the ranking
     * grid has never been filled.
     */
    private RewardRankAdapter rewardRankAdapter;

    /**
     * Delay started after an @-user result to reopen the comment input; onDestroyView unsubscribes
     * it if it is still pending.
     */
    private Subscription timerSubscription;
    /**
     * Click subscription on mTvSuck. It is null until the first non-owner header update, and
     * onDestroyView unsubscribes and clears it so a new view subscribes again.
     */
    private Subscription suckClickSubscription;
    /**
     * Taken from the app bar's layout params in initListeners; it reports scroll alpha and
     * pull-to-refresh events back to this fragment.
     */
    private CircleDetailBehavior behavior;
    /**
     * Current circle, set only through updateCurrentCircle. Many click handlers dereference it
     * without a null check, so they expect a header update to have arrived first.
     */
    private CircleListBean circle;
    /**
     * The popups are kept in fields so their click lambdas can hide the same instance and
     * onDestroyView can dismiss whatever is still open.
     */
    private ActionPopupWindow dynamicPopWindow;
    private ActionPopupWindow resendPopWindow;
    private ActionPopupWindow commentPopWindow;
    private ActionPopupWindow commentActionPopWindow;
    private ActionPopupWindow circlePopWindow;
    private RewardPopWindwow rewardPopWindow;
    /**
     * Built in initData with this fragment as both host and photo callback; getPhotoSuccess
     * receives its results.
     */
    private PhotoSelectorImpl mPhotoSelectorImpl;
    /**
     * Built on first use in showSendPopup and then reused for every later tap.
     */
    private ActionPopupWindow sendPopWindow;
    /**
     * Read from topicIsCreateKey in initView; onNetResponseSuccess uses it to decide whether to
     * show the share tip.
     */
    private boolean isCreateMode = false;
    /**
     * Single comment sheet reused across dynamics; onMoreCommentClick creates or updates it, and
     * onDestroyView detaches its callback and drops it.
     */
    private CommentFragment commentFragment;
    /**
     * Id of the dynamic the comment sheet last showed; onMoreCommentClick compares it so the sheet
     * reloads only when the dynamic changes.
     */
    private long lastOpenedDynamicId;
    private PopupWindow shareTipPopWindow;
    private PayPopWindow payPopWindow;
    /**
     * Set by onCommentContentClick and onCommentContentLongClick from the tapped dynamic's
     * feed_mark; onSendClick passes it to sendCommentV2.
     */
    private int commentDynamicPosition;//评论的动态位置
    /**
     * Set when replying to someone else's comment and passed unchanged to sendCommentV2 on the
     * next send.
     */
    private long replyUserId;//回复人的id
    private PutCategoryPopWindwow categoryPopWindow;
    private ActionPopupWindow locationPopWindow;
    private RewardLogScrollAdapter rewardLogScrollAdapter;

    /**
     * Logo and background URLs of the last header update. updateCurrentCircle loads an image with
     * Glide only when its URL differs from the stored one, so repeated header updates do not
     * restart image loads.
     */
    private String cachedLogoUrl = "";
    private String cachedBgUrl = "";


    //排名列表前6名的图标
    private int[] rankIcons = {R.mipmap.ico_circle_ranklist_1,
            R.mipmap.ico_circle_ranklist_2,
            R.mipmap.ico_circle_ranklist_3,
            R.mipmap.ico_circle_ranklist_4,
            R.mipmap.ico_circle_ranklist_5,
            R.mipmap.ico_circle_ranklist_6};

    /**
     * Arguments are read lazily: topicToKey by getCircleId, topicFromKey by getTopicFromArg, and
     * topicIsCreateKey by initView.
     */
    public static CircleDetailFragment newInstance(Bundle args) {
        CircleDetailFragment fragment = new CircleDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds one adapter over mListDatas with a delegate per dynamic layout. Each delegate is
     * routed through registerItemDelegate so it reports taps to this fragment, and the adapter's
     * own row clicks arrive in onItemClick.
     */
    @Override
    protected MultiItemTypeAdapter getAdapter() {
        MultiItemTypeAdapter multiItemTypeAdapter = new MultiItemTypeAdapter<DynamicDetailBean>(getContext(), mListDatas);
        registerItemDelegate(multiItemTypeAdapter, new DynamicTextItem(getContext()));
        registerItemDelegate(multiItemTypeAdapter, new DynamicVideoItem(getContext()));
        registerItemDelegate(multiItemTypeAdapter, new DynamicCommentItem(getContext()));
        registerItemDelegate(multiItemTypeAdapter, new DynamicForwardItem(getContext()));
        registerItemDelegate(multiItemTypeAdapter, new DynamicImageItem(getContext()));
        registerItemDelegate(multiItemTypeAdapter, new DynamicReportItem(getContext()));
        registerItemDelegate(multiItemTypeAdapter, new DynamicCircleItem(getContext()));
        registerItemDelegate(multiItemTypeAdapter, new DynamicRewardItem(getContext()));
        registerItemDelegate(multiItemTypeAdapter, new DynamicLinkItem(getContext()));
        registerItemDelegate(multiItemTypeAdapter, new DynamicVoteItem(getContext()));
        // Anonymous subclass so topic rows report topicDynamicKey as their dynamic type, matching
        // getDynamicType on this page.
        registerItemDelegate(multiItemTypeAdapter, new DynamicTopicItem(getContext(), this) {

            @Override
            protected String getDynamicType() {
                return topicDynamicKey;
            }
        });
        // Added directly rather than through registerItemDelegate, so the placeholder row gets no
        // tap listeners; it renders the blank bean added to an empty first page.
        multiItemTypeAdapter.addItemViewDelegate(new DynamicEmptyItem());
        multiItemTypeAdapter.setOnItemClickListener(this);
        return multiItemTypeAdapter;
    }

    /**
     * Wires every row listener to this fragment, hides the inline comment list so comments open in
     * the sheet from onMoreCommentClick, and shows the follow button on each row.
     */
    protected void registerItemDelegate(MultiItemTypeAdapter adapter, DynamicListBaseItem dynamicListBaseItem) {
        dynamicListBaseItem.setOnImageClickListener(this);
        dynamicListBaseItem.setOnUserInfoClickListener(this);
        dynamicListBaseItem.setOnMenuItemClickLisitener(this);
        dynamicListBaseItem.setOnReSendClickListener(this);
        dynamicListBaseItem.setOnCommentClickListener(this);
        dynamicListBaseItem.setOnCommentStateClickListener(this);
        dynamicListBaseItem.setOnSpanTextClickListener(this);
        dynamicListBaseItem.setShowCommentList(false);
        dynamicListBaseItem.setOnReadAllTextClickListener(this);
        dynamicListBaseItem.setOnLocationClickListener(this);
        dynamicListBaseItem.setShowFollowButton(true);
        adapter.addItemViewDelegate(dynamicListBaseItem);
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean usePermisson() {
        return true;
    }

    /**
     * Bundle.getLong returns 0 when the key is absent, so with arguments present this never
     * returns null; it is null only when the fragment has no arguments.
     */
    public Long getTopicFromArg() {
        if (getArguments() != null) {
            return getArguments().getLong(topicFromKey);
        }
        return null;
    }

    /**
     * Hides the comment sheet first when it is added and visible. The result is true if the base
     * class consumed the press or the sheet was just hidden, so a back press with the sheet open
     * closes only the sheet.
     */
    @Override
    public boolean backPressed() {
        boolean shouldConsume = commentFragment != null && commentFragment.isAdded() && commentFragment.isVisible();
        if (shouldConsume) {
            commentFragment.hideCommentView();
        }
        return super.backPressed() || shouldConsume;
    }

    /**
     * After the base handling, the activity finishes only when hideRewardSuccessView reports true.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (hideRewardSuccessView()) {
            mActivity.finish();
        }
    }

    /**
     * Hides the comment input and keyboard only if the input is showing, but always hides the
     * shadow behind it.
     */
    @Override
    public void closeInputView() {
        if (mIlvComment.getVisibility() == View.VISIBLE) {
            mIlvComment.setVisibility(View.GONE);
            DeviceUtils.hideSoftKeyboard(getActivity(), mIlvComment.getEtContent());
        }
        mVShadow.setVisibility(View.GONE);
    }

    @Override
    protected void onShadowViewClick() {
        closeInputView();
    }

    @Override
    protected int getstatusbarAndToolbarHeight() {
        return 0;
    }

    /**
     * Refresh here comes from CircleDetailBehavior, whose doRefresh callback in initListeners
     * requests the first page.
     */
    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    /**
     * Returns a bean carrying at least the circle id, adding the name once the circle is known.
     */
    @Override
    public CircleListBean doNotShowThisTopic() {
        if (getCurrentCircle() == null) {
            return new CircleListBean(getCircleId());
        } else {
            return new CircleListBean(getCircleId(), getCurrentCircle().getName(), null);
        }
    }

    /**
     * These view getters answer null or 0 for every query this page does not supply; of this
     * group, only getDynamicType gives a value.
     */
    @Override
    public Integer onlyVideo() {
        return null;
    }

    @Override
    public String getTopicType() {
        return null;
    }

    @Override
    public String getRecommendedAt() {
        return null;
    }

    @Override
    public String getDynamicType() {
        return topicDynamicKey;
    }

    @Override
    public long getQATopicId() {
        return 0;
    }

    @Override
    public long getDynamicUserId() {
        return 0;
    }

    @Override
    public long getGoodsId() {
        return 0;
    }

    /******************** AT  ********************/

    @Override
    public String getKeyWord() {
        return null;
    }

    /**
     * Registered in initView as the comment input's @ trigger; it opens the user picker from this
     * fragment.
     */
    public void onAtTrigger() {
        AtUserActivity.startFromFragment(this);
    }

    /******************** AT  ********************/


    @Override
    public Long getCircleId() {
        // Arguments win over the circle field. Because getLong yields 0 for a missing key, the
        // field is used only when the fragment has no arguments at all.
        if (getArguments() != null) {
            return getArguments().getLong(topicToKey);
        }
        if (circle != null) {
            return circle.getId();
        }
        return null;
    }

    @Override
    public CircleListBean getCurrentCircle() {
        return circle;
    }

    @Override
    protected Long getMaxId(@NotNull List<DynamicDetailBean> data) {
        // Uses the id of the last loaded row. On an empty list, get(-1) throws and the catch
        // returns DEFAULT_PAGE_MAX_ID, so paging starts from the default.
        try {
            return data.get(data.size() - 1).getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return TSListFragment.DEFAULT_PAGE_MAX_ID;
    }

    @Override
    protected View getRightViewOfMusicWindow() {
        return mIvMore;
    }

    @Override
    protected void initData() {
        super.initData();
        // Dagger builds the photo selector with this fragment as view and callback; the module's
        // third argument is passed as 0.
        mPhotoSelectorImpl = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                .build()
                .photoSelectorImpl();
        // The first page is requested before the listeners are attached, so initListeners must not
        // depend on the list having loaded.
        mPresenter.requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false);
        initListeners();
        setLoadViewHolderImag(R.mipmap.img_default_internet);
    }

    /**
     * Tourists get nothing because handleTouristControl returns true for them. The popup
     * pre-selects the dynamic's categories against the feed types cached in the local database and
     * hands the chosen add and delete ids to pushFeedToCategory.
     */
    @Override
    public void initPutCategoryPopWindwow(DynamicDetailBean dynamicDetailBeanV2) {
        if (!mPresenter.handleTouristControl()) {
            categoryPopWindow = PutCategoryPopWindwow.builder()
                    .with(mActivity)
                    .isFocus(true)
                    .isOutsideTouch(true)
                    .bindChooseFeedTypes(dynamicDetailBeanV2.getCategories())
                    .bindFeedTypes(AppApplication.getAppComponent().getDataManager().getFeedTypeBeanGreenDao().getMultiDataFromCache())
                    .animationStyle(R.style.style_actionPopupAnimation)
                    .backgroundAlpha(0.8f)
                    .setOnSureClickListener((addPostClassifyId, deletePostClassifyId) -> pushFeedToCategory(dynamicDetailBeanV2, addPostClassifyId, deletePostClassifyId))
                    .build();
            categoryPopWindow.show();
        }
    }

    /**
     * Sends the add and delete category lists for one dynamic and reports the outcome in a
     * snackbar. The popup is hidden right away, without waiting for the request.
     */
    private void pushFeedToCategory(final DynamicDetailBean detailBean, List put, List delete) {
        TSUerPerMissonUtil.getInstance().pushFeedToCategory(mActivity, detailBean.getId(), put, delete, new TSUerPerMissonUtil.TaskListener() {
            @Override
            public void onFailure(String message, int code) {
                showSnackErrorMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                showSnackSuccessMessage(getString(R.string.add_black_list_success));
            }
        });
        categoryPopWindow.hide();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // isCreateMode stays false when the fragment has no arguments.
        if (getArguments() != null) {
            isCreateMode = getArguments().getBoolean(topicIsCreateKey);
        }
        // Must run after super.initView, which binds mRlToolbar.
        adjustToolbarHeight();
        // The adapter is attached before any data exists; getCount returns 0 until
        // updateRewardLogs supplies logs.
        rewardLogScrollAdapter = new RewardLogScrollAdapter();
        mLimitScrollerView.setDataAdapter(rewardLogScrollAdapter);
        mIlvComment.setOnAtTriggerListener(this::onAtTrigger);
        // Above KitKat the status bar becomes translucent, so the content draws behind it;
        // adjustToolbarHeight pads the toolbar to match.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Grows the toolbar by the status-bar height and pushes its content down by the same amount.
     * For example, a 144 px toolbar_height and a 72 px status bar give a 216 px toolbar with 72 px
     * top padding.
     */
    private void adjustToolbarHeight() {
        mRlToolbar.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(mActivity);
        mRlToolbar.setPadding(mRlToolbar.getPaddingLeft(), DeviceUtils.getStatuBarHeight(mActivity), mRlToolbar.getPaddingBottom(), mRlToolbar.getPaddingBottom());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo selector gets every result first and handles its own request codes.
        if (mPhotoSelectorImpl != null) {
            mPhotoSelectorImpl.onActivityResult(requestCode, resultCode, data);
        }
        // An OK result with request code 1994 carries the edited circle under the key "topic" and
        // rebuilds the header from it.
        if (requestCode == 1994 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getExtras() != null) {
                CircleListBean topicDetailBeanV2 = data.getExtras().getParcelable("topic");
                updateCurrentCircle(topicDetailBeanV2);
            }
        } else if (requestCode == 3000) {
            // This branch runs for request code 3000 whatever the result code; a returned at_user
            // adds that user's name as an @ mention in the comment input.
            if (data != null && data.getExtras() != null) {
                UserInfoBean userInfoBean = data.getExtras().getParcelable("at_user");
                if (userInfoBean != null) {
                    mIlvComment.appendAt(userInfoBean.getName());
                }
            }
            // After 200 ms, hideBottomView calls showBottomView(false), which reopens the comment
            // input with the keyboard; the subscription is kept so onDestroyView can cancel it.
            timerSubscription = Observable
                    .timer(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            aLong -> hideBottomView(aLong),
                            Throwable::printStackTrace
                    );
        } else if (requestCode == 1994) {
            // Request code 1994 with a result other than OK only redraws the list.
            refreshData();
        }
    }

    /**
     * Despite its name, passes false to showBottomView, which shows and focuses the comment input.
     */
    private void hideBottomView(Long aLong) {
        showBottomView(false);
    }

    /**
     * Turns picked photos into an image dynamic for this circle (belong 0, type 0) and opens the
     * send screen; a null or empty pick does nothing.
     */
    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        if (photoList != null && !photoList.isEmpty()) {
            SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
            sendDynamicDataBean.setDynamicBelong(0);
            sendDynamicDataBean.setDynamicPrePhotos(photoList);
            sendDynamicDataBean.setDynamicType(0);
            SendDynamicActivity.startToSendDynamicActivity(getContext(), sendDynamicDataBean, circle);
        }
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
    }

    /**
     * Forwards the photo result posted on the EventBus to the selector as request 1000 with result
     * -1, which is Activity.RESULT_OK. It acts only when this class is the page that last asked
     * for photos, as recorded by onSendImageItemClick.
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    public void sendDynamicPhotFirstOpenSendDynamicPage(Intent data) {
        if (mPhotoSelectorImpl != null && CircleDetailFragment.class.getSimpleName().equals(PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME)) {
            mPhotoSelectorImpl.onActivityResult(1000, -1, data);
        }
    }

    /**
     * The base toolbar is hidden (showToolbar returns false), so these overrides redirect the base
     * class's icon calls to this layout's back, more and share icons.
     */
    @Override
    protected void setToolBarLeftImage(int resImg, int skinMode) {
        mIvBack.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resImg, skinMode));
    }

    @Override
    protected void setToolBarRightImage(int resImg, int skinMode) {
        mIvMore.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resImg, skinMode));
    }

    @Override
    protected void setToolBarRightLeftImage(int resImg, int skinMode) {
        mIvShare.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resImg, skinMode));
    }

    @Override
    protected void setToolBarLeftImage(int resImg) {
        mIvBack.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resImg));
    }

    @Override
    protected void setToolBarRightImage(int resImg) {
        mIvMore.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resImg));
    }

    @Override
    protected void setToolBarRightLeftImage(int resImg) {
        mIvShare.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resImg));
    }

    @Override
    protected int setToolBarBackgroud() {
        return android.R.color.transparent;
    }

    @Override
    protected boolean showToolBarDivider() {
        return false;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    /**
     * The page draws its own transparent toolbar, mRlToolbar, over the header instead of using the
     * base one.
     */
    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseShadowView() {
        return true;
    }

    @Override
    protected boolean setUseRewardSuccessView() {
        return true;
    }

    @Override
    protected boolean setUseCenterLoading() {
        return true;
    }

    /**
     * Retrying from the loading placeholder requests the first page again, passing 0L as the max
     * id.
     */
    @Override
    protected void setLoadingViewHolderClick() {
        super.setLoadingViewHolderClick();
        mPresenter.requestNetData(0L, false);
    }

    private void initListeners() {
        // The app bar's behavior must be a CircleDetailBehavior, or this cast throws.
        behavior = (CircleDetailBehavior) ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();

        behavior.setOnRefreshChangeListener(new CircleDetailBehavior.onRefreshChangeListener() {
            @Override
            public void alphaChange(float alpha, int titleColor, int bgColor, int titleIconColor) {
                mTvTopCircleName.setTextColor(titleColor);
                mRlToolbar.setBackgroundColor(bgColor);
                // With a known circle that has neither a logo URL nor a logo object, the icon tint
                // stays unchanged and only the title color and toolbar background follow the
                // scroll.
                if (circle != null && TextUtils.isEmpty(circle.getLogoUrl()) && circle.getLogo() == null) {
                    return;
                }
                setToolBarLeftImage(R.mipmap.back_black, titleIconColor);
                setToolBarRightImage(R.mipmap.topbar_more_white, titleIconColor);
                setToolBarRightLeftImage(R.mipmap.share_black, titleIconColor);
            }

            @Override
            public void doRefresh() {
                // A pull refresh reloads from the first page; onNetResponseSuccess or
                // onResponseError stops the indicator.
                mPresenter.requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false);
            }

            @Override
            public void onRefreshShow() {
                mIvRefresh.setVisibility(View.VISIBLE);
                ((AnimationDrawable) mIvRefresh.getDrawable()).start();
            }

            @Override
            public void stopRefresh() {
                ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
                mIvRefresh.setVisibility(View.GONE);
            }
        });
        // Opens the full reward ranking for the current circle, which must already be set.
        mIvMoreRank.setOnClickListener(v -> openRewardRank(v));
        // Clicks are throttled with throttleFirst(1 s), so a double tap within one second opens
        // only one screen.
        RxView.clicks(mUserAvatarView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> openCreatorProfile(aVoid));
        RxView.clicks(mIvCircleHead)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> openCircleLogoGallery(aVoid));
        // The filter drops taps until a circle has loaded, because onShareCircleClick dereferences
        // it.
        RxView.clicks(mTvNoRewardHandle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .filter(aVoid -> hasCurrentCircle(aVoid))
                .subscribe(aVoid -> onShareCircleClick(aVoid));
        RxView.clicks(mTvReward)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onRewardClick(aVoid));
    }

    /**
     * Filter predicate for the no-reward button: lets a tap through only once getCurrentCircle()
     * is non-null.
     */
    private Boolean hasCurrentCircle(Void aVoid) {
        return getCurrentCircle() != null;
    }

    private void onRewardClick(Void aVoid) {
        showRewardPopup(null);
    }

    /**
     * Passes the current follow state so the presenter can flip it; the circle must be set.
     */
    private void toggleCircleFollow(Void aVoid) {
        mPresenter.handleCircleFollowState(circle.getId(), circle.getHas_followed());
    }

    private void openRewardRank(View v) {
        RewardRankActivity.startRewardRankActivity(mActivity, circle.getId());
    }

    /**
     * Opens the circle creator's profile from the header avatar.
     */
    private void openCreatorProfile(Void aVoid) {
        PersonalCenterFragment.startToPersonalCenter(mActivity, circle.getCreator_user());
    }

    /**
     * Matches the labels set in updateCurrentCircle. The owner gets the share action, which runs
     * only for a circle whose status is "passed" and uses the background and logo bitmaps; anyone
     * else gets the reward popup for the circle.
     */
    private void onShareCircleClick(Void aVoid) {
        if (getCurrentCircle().getCreator_user_id().longValue() == AppApplication.getMyUserId()) {
            if (!"passed".equals(circle.getStatus())) {
                return;
            }
            mPresenter.shareCircle(circle,
                    ConvertUtils.drawable2BitmapWithWhiteBg(mActivity, mIvCircleBg.getDrawable(), R.mipmap.icon),
                    ConvertUtils.drawable2BitmapWithWhiteBg(mActivity, mIvCircleHead.getDrawable(), R.mipmap.icon));
        } else {
            showRewardPopup(null);
        }
    }

    /**
     * Opens the gallery on the circle's logo object; the circle must be set.
     */
    private void openCircleLogoGallery(Void aVoid) {
        GalleryActivity.startWithAvatar(mActivity, getCurrentCircle().getLogo(), null);
    }

    /**
     * Tapping the empty view starts the behavior's refresh state and the indicator animation by
     * hand, then reloads from the first page.
     */
    @Override
    protected void onEmptyViewClick() {
        behavior.startRefreshing();
        mIvRefresh.setVisibility(View.VISIBLE);
        ((AnimationDrawable) mIvRefresh.getDrawable()).start();
        mPresenter.requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_circle;
    }

    /**
     * Tear-down runs before super.onDestroyView so the popups, the scroller and the subscriptions
     * are released while the views still exist. Clearing the sheet callback keeps a sheet that
     * outlives this view from calling back into it.
     */
    @Override
    public void onDestroyView() {
        dismissPop(shareTipPopWindow);
        dismissPop(payPopWindow);
        dismissPop(commentActionPopWindow);
        dismissPop(circlePopWindow);
        dismissPop(dynamicPopWindow);
        dismissPop(commentPopWindow);
        dismissPop(resendPopWindow);
        dismissPop(mActionPopupWindow);
        dismissPop(rewardPopWindow);
        // Stops the reward log scroller started by RewardLogScrollAdapter.updateData.
        mLimitScrollerView.cancel();
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        if (suckClickSubscription != null) {
            suckClickSubscription.unsubscribe();
            suckClickSubscription = null;
        }
        if (commentFragment != null) {
            commentFragment.setBottomSheetCallback(null);
            commentFragment = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<DynamicDetailBean> data, boolean isLoadMore) {
        // A fresh page with no data gets one blank bean, so the list shows the DynamicEmptyItem
        // row instead of nothing; later pages are left as they are.
        if (!isLoadMore) {
            if (data.isEmpty()) {
                data.add(new DynamicDetailBean());
            }
        }
        super.onNetResponseSuccess(data, isLoadMore);
        // Stops the refresh started by doRefresh or onEmptyViewClick. The indicator is set to
        // INVISIBLE, so it keeps its layout space.
        behavior.stopRefreshing();
        ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
        mIvRefresh.setVisibility(View.INVISIBLE);
        closeLoadingView();
        // Reward logs, limited to 5, are fetched only on a fresh load. getCurrentCircle() must be
        // non-null by then, or this throws.
        if (!isLoadMore) {
            //加载打赏
            mPresenter.getRewardLogList(getCurrentCircle().getId(), 5, null);
        }
        // The share tip is created at most once per view. It is posted to mIvShare so the anchor
        // is laid out before the popup is positioned against it.
        if (isCreateMode && shareTipPopWindow == null) {
            mIvShare.post(this::showShareCircleTip);
        }

    }

    /**
     * Builds the share tip from pop_share_circle_tip with a fixed height and offset under the
     * share icon; outside touches do not dismiss it, only its own button does.
     */
    private void showShareCircleTip() {
        View content = LayoutInflater.from(mActivity).inflate(R.layout.pop_share_circle_tip, null, false);
        content.findViewById(R.id.share_pop_tv_i_know).setOnClickListener(this::dismissSharePopTip);

        shareTipPopWindow = new PopupWindow(content, WindowManager.LayoutParams.WRAP_CONTENT, 800);
        shareTipPopWindow.setBackgroundDrawable(new ColorDrawable());
        shareTipPopWindow.setOutsideTouchable(false);
        shareTipPopWindow.showAsDropDown(mIvShare, -300, -190);
    }

    private void dismissSharePopTip(View view) {
        shareTipPopWindow.dismiss();
    }

    /**
     * Any load error, first page or load more, switches to the error placeholder and the net-error
     * refresh view.
     */
    @Override
    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        showLoadViewLoadError();
        showNetErrorRefresh();
    }

    /**
     * Swaps the placeholder image to the deleted-content picture; the presenter decides when the
     * circle is gone.
     */
    @Override
    public void topicHasBeDeleted() {
        setLoadViewHolderImag(R.mipmap.img_default_delete);
    }

    @Override
    public void showNewDynamic(int position, boolean isForward) {
        // A position of -1 refreshes the list and scrolls to the top. Otherwise the list scrolls
        // to that position with no offset, which works only with a LinearLayoutManager.
        // The blank row of an empty first page (DynamicEmptyItem) goes: the list has a dynamic now.
        mListDatas.removeIf(dynamic -> dynamic.getId() == null && dynamic.getFeed_mark() == null);
        // Both branches redraw the list after the placeholder row is removed; only the scroll
        // target differs.
        if (position == -1) {
            refreshData();
            mRvList.scrollToPosition(0);
        } else {
            refreshData();
            if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
            }
        }
    }

    /**
     * The flag is inverted from what the name suggests: true hides the shadow, the comment input,
     * the send button and the keyboard, and false shows and focuses them. Either way nothing
     * happens until both views are bound.
     */
    @Override
    public void showBottomView(boolean isShow) {
        if (mVShadow != null && mIlvComment != null) {
            if (isShow) {
                mVShadow.setVisibility(View.GONE);
                mIlvComment.setVisibility(View.GONE);
                mIlvComment.clearFocus();
                mIlvComment.setSendButtonVisiable(false);
                DeviceUtils.hideSoftKeyboard(getActivity(), mIlvComment.getEtContent());
            } else {
                mVShadow.setVisibility(View.VISIBLE);
                mIlvComment.setVisibility(View.VISIBLE);
                mIlvComment.getFocus();
                mIlvComment.setSendButtonVisiable(true);
                DeviceUtils.showSoftKeyboard(getActivity(), mIlvComment.getEtContent());
            }
        }
    }

    @Override
    public void showDeleteTipPopupWindow(DynamicDetailBean detailBeanV2) {
        // Confirming deletes the dynamic through onDeleteDynamicTipConfirm, which passes position
        // 0 to the presenter and closes the input.
        showDeleteTipPopupWindow(getString(R.string.dynamic_list_delete_dynamic), () -> onDeleteDynamicTipConfirm(detailBeanV2), true);
    }

    private void onDeleteDynamicTipConfirm(final DynamicDetailBean detailBeanV2) {
        mPresenter.deleteDynamic(detailBeanV2, 0);
        showBottomView(true);
    }

    @Override
    public void onImageClick(ViewHolder holder, DynamicDetailBean data, int position) {
        // Tourists are blocked before anything else.
        if (mPresenter.handleTouristControl()) {
            return;
        }

        // A row whose feed_from is -1000 opens a web page instead, with deleted_at as the URL and
        // feed_content as the title.
        if (data.getFeed_from() == -1000) {
            openWebPage(data.getDeleted_at(), data.getFeed_content());
            return;
        }
        // Turns the adapter position into an mListDatas index by removing the header rows; the
        // gallery and the pay popup both use this index.
        int currentPosition = holder.getAdapterPosition() - mHeaderAndFooterWrapper.getHeadersCount();

        // The gallery opens when the tapped image's paid flag is null, when it is paid, or when
        // its toll type is not "read". For example, an image with isPaid false and type "read"
        // goes to the pay popup instead.
        if (data.getImages().get(position).isPaid() == null || (data.getImages().get(position).isPaid() || !data.getImages().get(position).getType().equals("read"))) {
            List<ImageBean> imageBeanList = new ArrayList<>();
            ArrayList<AnimationRectBean> animationRectBeanArrayList = new ArrayList<>();

            List<DynamicDetailBean.ImagesBean> imagesBeans = data.getImages();
            // Only the first 9 images are passed on, matching the siv_0 to siv_8 views in the row,
            // so the gallery list and the animation rects stay the same length.
            for (int i = 0; i < imagesBeans.size(); i++) {
                if (i < 9) {
                    DynamicDetailBean.ImagesBean imageBean = imagesBeans.get(i);
                    // Looks up the row's siv_i view by resource name; its on-screen bounds become
                    // the start rect of the gallery's opening animation.
                    ImageView imageView = holder.getView(UIUtils.getResourceByName("siv_" + i, "id", getContext()));

                    ImageBean photoBean = new ImageBean();
                    photoBean.setImgUrl(imageBean.getImgUrl());
                    // The toll data travels with each photo so the gallery can show paid and
                    // unpaid images.
                    Toll toll = new Toll();
                    toll.setPaid(imageBean.isPaid());
                    toll.setToll_money(imageBean.getAmount());
                    toll.setToll_type_string(imageBean.getType());
                    toll.setPaid_node(imageBean.getPaid_node());
                    photoBean.setToll(toll);
                    photoBean.setDynamicPosition(currentPosition);
                    photoBean.setFeed_id(data.getId());
                    photoBean.setWidth(imageBean.getWidth());
                    photoBean.setHeight(imageBean.getHeight());
                    photoBean.setListCacheUrl(imageBean.getGlideUrl());
                    photoBean.setStorage_id(imageBean.getFile());
                    photoBean.setImgMimeType(imageBean.getImgMimeType());
                    photoBean.setUrl(imageBean.getUrl());
                    photoBean.setVendor(imageBean.getVendor());
                    imageBeanList.add(photoBean);

                    animationRectBeanArrayList.add(AnimationRectBean.buildFromImageView(imageView));
                }
            }
            // Opens at the tapped image index, not at the row index.
            GalleryActivity.start(mActivity, position, imageBeanList, animationRectBeanArrayList);
        } else {
            // The pay popup gets the row index and the tapped image index, with isImage set to
            // true so the presenter pays for that image's node.
            showPayPopup(currentPosition, position, data.getImages().get(position).getAmount(), data.getImages().get(position).getPaid_node(), R.string.buy_pay_desc, true);
        }
    }

    private void openWebPage(String url, String title) {
        CustomWEBActivity.startToWEBActivity(getActivity(), url, title);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The incoming position counts header rows; after this line it indexes mListDatas
        // directly.
        position = position - mHeaderAndFooterWrapper.getHeadersCount();
        if (mPresenter.handleTouristControl()) {
            return;
        }
        DynamicDetailBean dynamicDetailBean = mListDatas.get(position);
        if (dynamicDetailBean.getFeed_from() == -1000) {
            openWebPage(dynamicDetailBean.getDeleted_at(), dynamicDetailBean.getFeed_content());
            return;
        }
        // Payment is needed when the dynamic has a paid node, that node is unpaid and the viewer
        // is not the author. For example, another user's unpaid 10-coin text opens the pay popup,
        // while the author's own always opens the detail.
        boolean needBuy = dynamicDetailBean.getPaid_node() != null
                && !dynamicDetailBean.getPaid_node().isPaid()
                && dynamicDetailBean.getUser_id().intValue() != AppApplication.getMyUserId();
        if (!needBuy) {
            openDynamicDetail(position, false, (ViewHolder) holder);
        } else {
            long tollMondy = dynamicDetailBean.getPaid_node().getAmount();
            int paynote = dynamicDetailBean.getPaid_node().getNode();
            // For a whole-dynamic payment the same index is passed as both dynamic and image
            // position, with isImage false.
            showPayPopup(position, position, tollMondy, paynote, R.string.buy_pay_words_desc, false);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    private void openDynamicDetail(int position, boolean isLookMoreComment, ViewHolder holder) {
        // Rows with no server id, null or not positive, are ignored; this covers the blank
        // placeholder row.
        if (mListDatas.get(position).getId() != null && mListDatas.get(position).getId() > 0) {
            Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("dynamic_detail_data", mListDatas.get(position));
            bundle.putInt("dynamic_detail_data_position", position);
            bundle.putBoolean("look_comment_more", isLookMoreComment);
            // The presenter records a view of the dynamic before the detail screen starts.
            mPresenter.handleViewCount(mListDatas.get(position).getId(), position);
            if (isLookMoreComment) {
                intent.putExtras(bundle);
                startActivity(intent);
                return;
            }
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Called by a row's paid-text span; the row's position still includes the headers, so it is
     * reduced before opening the pay popup.
     */
    @Override
    public void setSpanText(int position, int note, long amount, TextView view, boolean canNotRead) {
        int dynamicPosition = position - mHeaderAndFooterWrapper.getHeadersCount();
        showPayPopup(dynamicPosition, dynamicPosition, amount, note, R.string.buy_pay_words_desc, false);
    }

    /**
     * The description joins the chosen message with the member-purchase text, filled with the
     * amount and the presenter's currency name. The money line uses the amount as text. The first
     * item pays and the second only closes the popup.
     */
    private void showPayPopup(final int dynamicPosition, final int imagePosition, long amout, final int note, int strRes, final boolean isImage) {
        payPopWindow = PayPopWindow.builder()
                .with(getActivity())
                .isWrap(true)
                .isFocus(true)
                .isOutsideTouch(true)
                .buildLinksColor1(R.color.themeColor)
                .buildLinksColor2(R.color.important_for_content)
                .contentView(R.layout.ppw_for_center)
                .backgroundAlpha(0.8f)
                .buildDescrStr(String.format(getString(strRes) + getString(R.string.buy_pay_member), amout, mPresenter.getGoldName()))
                .buildLinksStr(getString(R.string.buy_pay_member))
                .buildTitleStr(getString(R.string.buy_pay))
                .buildItem1Str(getString(R.string.buy_pay_in))
                .buildItem2Str(getString(R.string.buy_pay_out))
                .buildMoneyStr(String.format(getString(R.string.buy_pay_integration), "" + amout))
                .buildCenterPopWindowItem1ClickListener(() -> payNote(dynamicPosition, imagePosition, note, isImage))
                .buildCenterPopWindowItem2ClickListener(() -> onPayPopCancel())
                .buildCenterPopWindowLinkClickListener(new PayPopWindow.CenterPopWindowLinkClickListener() {
                    @Override
                    public void onClicked() {
                    }

                    @Override
                    public void onLongClick() {
                    }
                })
                .build();
        payPopWindow.show();
    }

    /**
     * Hands the positions and the node to the presenter with a null last argument, then closes the
     * popup without waiting for the payment.
     */
    private void payNote(final int dynamicPosition, final int imagePosition, final int note, final boolean isImage) {
        mPresenter.payNote(dynamicPosition, imagePosition, note, isImage, null);
        payPopWindow.hide();
    }

    private void onPayPopCancel() {
        payPopWindow.hide();
    }

    @Override
    public void onReachClick(DynamicDetailBean dynamicBean) {
        // The row is found through feed_mark rather than an adapter position, so header rows and
        // list changes do not shift it.
        int realPosition = mPresenter.getCurrenPosiotnInDataList(dynamicBean.getFeed_mark());
        // A non-empty achieve_at counts as already reached; the presenter gets this current state
        // along with the id and the position.
        boolean isReachedCurrentStatus = !TextUtils.isEmpty(dynamicBean.getAchieve_at());
        mPresenter.handleReached(isReachedCurrentStatus, dynamicBean.getId(), realPosition);
    }

    @Override
    public void onLikeClicked(DynamicDetailBean item) {
        // Looks up the row by feed_mark, then runs the same local toggle as the menu's like item.
        int realPosition = mPresenter.getCurrenPosiotnInDataList(item.getFeed_mark());
        toggleDynamicLike(realPosition);
    }

    /**
     * Offers three navigation apps. Each item first checks with DeviceUtils.checkApkExist that the
     * app's package is installed, shows an error snackbar if it is not, and otherwise launches the
     * app through a URI scheme and dismisses the popup.
     */
    @Override
    public void onLocationClick(String address, double latitude, double longitude) {
        //先显示地图选择pop
        locationPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .parentView(mRootView)
                .desStr("导航去" + address)//描述
                .item2Str("高德地图")
                .item3Str("百度地图")
                .item4Str("腾讯地图")
                .bottomStr(getString(R.string.cancel))
                .item2ClickListener(new ActionPopupWindow.ActionPopupWindowItem2ClickListener() {
                    @Override
                    public void onItemClicked() {
                        if (DeviceUtils.checkApkExist(mActivity, "com.autonavi.minimap")) {
                            //打开高德
                            LatLng destLocation = new LatLng(latitude, longitude);
                            // The URI carries the raw latitude and longitude with the address as a
                            // keyword; setPackage sends the intent only to that app.
                            StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=").append("amap");
                            stringBuffer.append("&lat=").append(destLocation.latitude).append("&lon=").append(destLocation.longitude);
                            stringBuffer.append("&keywords=" + address).append("&dev=").append(0).append("&style=").append(2);
                            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
                            intent.setPackage("com.autonavi.minimap");
                            startActivity(intent);
                            locationPopWindow.dismiss();

                        } else {
                            showSnackErrorMessage("请先安装高德地图");
                        }

                    }
                })
                .item3ClickListener(new ActionPopupWindow.ActionPopupWindowItem3ClickListener() {
                    @Override
                    public void onItemClicked() {
                        if (DeviceUtils.checkApkExist(mActivity, "com.baidu.BaiduMap")) {
                            //打开百度
                            LatLng destLocation = new LatLng(latitude, longitude);
                            // This app alone gets the point converted by LocationUtils.GCJ2BD
                            // before it goes into the direction URI; the intent sets no package
                            // and relies on the URI scheme to find the app.
                            LatLng takeLocation = LocationUtils.GCJ2BD(destLocation);
                            Intent intent = new Intent();
                            intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + takeLocation.latitude + "," + takeLocation.longitude + "|name:" +
                                    address + "&mode=driving&src=" + mActivity.getPackageName()));
                            startActivity(intent);
                            locationPopWindow.dismiss();

                        } else {
                            showSnackErrorMessage("请先安装百度地图");
                        }
                    }
                })
                .item4ClickListener(new ActionPopupWindow.ActionPopupWindowItem4ClickListener() {
                    @Override
                    public void onItemClicked() {
                        if (DeviceUtils.checkApkExist(mActivity, "com.tencent.map")) {
                            //打开腾讯地图
                            LatLng destLocation = new LatLng(latitude, longitude);
                            // The route-plan URI takes the unconverted coordinates as a "lat,lng"
                            // pair plus the address as the destination name.
                            StringBuffer uri = new StringBuffer("qqmap://map/routeplan?type=drive").append("&tocoord=");
                            uri.append(destLocation.latitude).append(",").append(destLocation.longitude).append("&to=" + address);
                            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(uri.toString()));
                            startActivity(intent);
                            locationPopWindow.dismiss();

                        } else {
                            showSnackErrorMessage("请先安装腾讯地图");
                        }
                    }
                })
                .bottomClickListener(new ActionPopupWindow.ActionPopupWindowBottomClickListener() {
                    @Override
                    public void onItemClicked() {
                        locationPopWindow.dismiss();
                    }
                })
                .build();
        locationPopWindow.show();
    }


    /**
     * Updates the row optimistically before the request: the flag flips and the count moves by one
     * in the same direction. For example, not liked with 3 becomes liked with 4; the presenter
     * then gets the new state, the id and the position.
     */
    private void toggleDynamicLike(int position) {
        mListDatas.get(position).setHas_digg(!mListDatas.get(position).isHas_digg());
        mListDatas.get(position).setFeed_digg_count(mListDatas.get(position).isHas_digg() ? mListDatas.get(position).getFeed_digg_count() + 1 : mListDatas.get(position).getFeed_digg_count() - 1);
        refreshData();
        mPresenter.handleLike(mListDatas.get(position).isHas_digg(), mListDatas.get(position).getId(), position);
    }

    private Bitmap getItemImageBitmap(int position, int id) {
        Bitmap bitmap = null;
        try {
            ImageView imageView = layoutManager.findViewByPosition(position + mHeaderAndFooterWrapper.getHeadersCount())
                    .findViewById(id);
            bitmap = ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), imageView.getDrawable(), R.mipmap.icon);
        } catch (Exception e) {
        }
        return bitmap;
    }

    @Override
    public void onShareClicked(DynamicDetailBean item) {
        // Tries the row's first image view, then its video thumbnail, as the share picture. If the
        // row is off screen, findViewByPosition returns null and the catch shares with a null
        // bitmap.
        int realPosition = mPresenter.getCurrenPosiotnInDataList(item.getFeed_mark());
        Bitmap thumbBmp = null;
        try {
            ImageView thumb = layoutManager.findViewByPosition(realPosition + mHeaderAndFooterWrapper.getHeadersCount())
                    .findViewById(R.id.siv_0);
            if (thumb == null) {
                thumb = layoutManager.findViewByPosition(realPosition + mHeaderAndFooterWrapper.getHeadersCount())
                        .findViewById(R.id.thumb);
            }
            thumbBmp = ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), thumb.getDrawable(), R.mipmap.icon);
        } catch (Exception e) {
            shareDynamicDefault(mListDatas.get(realPosition), realPosition, thumbBmp);
            return;
        }
        shareDynamicDefault(mListDatas.get(realPosition), realPosition, thumbBmp);
    }

    /**
     * Only a video dynamic adds a download entry to the share sheet; the presenter builds the
     * rest.
     */
    private void shareDynamicDefault(final DynamicDetailBean dynamicBean, final int position, final Bitmap shareBitmap) {
        List<UmengSharePolicyImpl.ShareBean> shareBeans = new ArrayList<>();
        if (dynamicBean.getVideo() != null) {
            shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.ico_detail_more_download, getString(R.string.share_download), Share.DOWNLOAD));
        }
        mPresenter.shareDynamic(dynamicBean, shareBitmap, shareBeans);
    }

    @Override
    public void onMenuItemClick(View view, int position, int menuLocalPisition) {
        // From here on, position indexes mListDatas.
        position = position - mHeaderAndFooterWrapper.getHeadersCount();
        Bitmap thumbBmp = null;
        switch (menuLocalPisition) {
            // Menu slot 0 toggles the like, but not for -1000 feeds, tourists, or rows without a
            // non-zero id.
            case 0:
                boolean isDeletedFeed = mListDatas.get(position).getFeed_from() == -1000;
                boolean isTouristControl = mPresenter.handleTouristControl();
                if (!isDeletedFeed && !isTouristControl) {
                    if (mListDatas.get(position).getId() != null && mListDatas.get(position).getId() != 0) {
                        toggleDynamicLike(position);
                    }
                }
                break;
            // Slot 1 opens the comment sheet, which runs its own tourist and payment checks.
            case 1:
                onMoreCommentClick(null, mListDatas.get(position));
                break;
            // Slot 2 rewards this dynamic; showRewardPopup chooses between circle and dynamic
            // rewards from its topics.
            case 2:
                showRewardPopup(mListDatas.get(position));
                break;
            // Slot 3 looks for a share picture the same way as onShareClicked. Any failure, such
            // as a row scrolled off screen, leaves thumbBmp null.
            case 3:
                try {
                    ImageView thumb = layoutManager.findViewByPosition(position + mHeaderAndFooterWrapper.getHeadersCount())
                            .findViewById(R.id.siv_0);
                    if (thumb == null) {
                        thumb = layoutManager.findViewByPosition(position + mHeaderAndFooterWrapper.getHeadersCount())
                                .findViewById(R.id.thumb);
                    }
                    thumbBmp = ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), thumb.getDrawable(), R.mipmap.icon);
                } catch (Exception e) {
                }
                // The viewer's own dynamic, when logged in, gets the owner sheet; anyone else's
                // gets the share-and-report sheet.
                if (AppApplication.getCurrentLoginAuth() == null || mListDatas.get(position).getUser_id() != AppApplication.getMyUserId()) {
                    showOtherDynamicSharePopup(mListDatas.get(position), position, mListDatas.get(position).isHas_collect(), thumbBmp);
                } else {
                    showOwnDynamicActionPopup(mListDatas.get(position), position, mListDatas.get(position).isHas_collect(), thumbBmp);
                }
                break;

            // Other slots act as a row tap. The header count is added back because onItemClick
            // subtracts it again.
            default:
                onItemClick(null, null, position + mHeaderAndFooterWrapper.getHeadersCount());
        }
    }

    private void showOwnDynamicActionPopup(final DynamicDetailBean dynamicBean, final int position, boolean isCollected, final Bitmap shareBitMap) {
        Long maxId = dynamicBean.getMaxId();
        // A dynamic counts as unsent when its maxId is null or 0.
        boolean isUnsent = maxId == null || maxId.longValue() == 0L;
        // A sent dynamic goes straight to the presenter's share sheet, with download for videos,
        // delete, and a classify entry when the user may push to categories.
        if (!isUnsent) {
            List<UmengSharePolicyImpl.ShareBean> shareBeans = new ArrayList<>();
            if (dynamicBean.getVideo() != null) {
                shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.ico_detail_more_download, getString(R.string.share_download), Share.DOWNLOAD));
            }
            shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_det, getString(R.string.share_delete), Share.DELETE));
            if (TSUerPerMissonUtil.getInstance().canPushToCategory()) {
                shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_recommend, getString(R.string.ts_classify), Share.CLASSIFY));
            }
            mPresenter.shareDynamic(dynamicBean, shareBitMap, shareBeans);
            return;
        }
        // Only unsent dynamics reach this popup. Their share and collect labels resolve to the
        // empty string, so in practice it offers delete and cancel.
        dynamicPopWindow = ActionPopupWindow.builder()
                .item1Str(getString(isUnsent ? R.string.empty : R.string.dynamic_list_share_dynamic))
                .item2Str(getString(!isUnsent ? isCollected ? R.string.dynamic_list_uncollect_dynamic : R.string.dynamic_list_collect_dynamic : R.string.empty))
                .item5Str(getString(R.string.dynamic_list_delete_dynamic))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .item1ClickListener(() -> onShareDynamicItemClick(dynamicBean, shareBitMap))
                .item2ClickListener(() -> onCollectDynamicItemClick(dynamicBean))
                .item3ClickListener(() -> openTollComment(dynamicBean))
                .item4ClickListener(() -> openStickTop(dynamicBean))
                .item5ClickListener(() -> onDeleteDynamicItemClick(dynamicBean, position))
                .bottomClickListener(() -> onDynamicPopCancel())
                .build();
        dynamicPopWindow.show();
    }

    /**
     * Shares through the presenter's two-argument overload, then hides the popup.
     */
    private void onShareDynamicItemClick(final DynamicDetailBean dynamicBean, final Bitmap shareBitMap) {
        mPresenter.shareDynamic(dynamicBean, shareBitMap);
        dynamicPopWindow.hide();
    }

    private void onCollectDynamicItemClick(final DynamicDetailBean dynamicBean) {
        // The presenter toggles the collect state; the input is closed along with the popup.
        mPresenter.handleCollect(dynamicBean);
        dynamicPopWindow.hide();
        showBottomView(true);
    }

    /**
     * The dynamic is nested in a bundle stored under the same key as the bundle's own entry, so
     * the receiving screen must read the bundle extra first.
     */
    private void openTollComment(final DynamicDetailBean dynamicBean) {
        Intent intent = new Intent(getActivity(), DynamicCommentTollActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("toll_dynamic_comment", dynamicBean);
        intent.putExtra("toll_dynamic_comment", bundle);
        startActivity(intent);
        dynamicPopWindow.hide();
    }

    private void openStickTop(final DynamicDetailBean dynamicBean) {
        StickTopFragment.startStickTop(getContext(), "dynamic", dynamicBean.getId());
        dynamicPopWindow.hide();
    }

    /**
     * The action popup closes before the confirm tip opens, so only one popup is on screen.
     */
    private void onDeleteDynamicItemClick(final DynamicDetailBean dynamicBean, final int position) {
        dynamicPopWindow.hide();
        showDeleteTipPopupWindow(getString(R.string.dynamic_list_delete_dynamic), () -> onDeleteDynamicConfirm(dynamicBean, position), true);
    }

    /**
     * Unlike onDeleteDynamicTipConfirm, this passes the real list position to the presenter.
     */
    private void onDeleteDynamicConfirm(final DynamicDetailBean dynamicBean, final int position) {
        mPresenter.deleteDynamic(dynamicBean, position);
        showBottomView(true);
    }

    private void onDynamicPopCancel() {
        dynamicPopWindow.hide();
        showBottomView(true);
    }

    private void showOtherDynamicSharePopup(final DynamicDetailBean dynamicBean, final int position, boolean isCollected, final Bitmap shareBitmap) {
        List<UmengSharePolicyImpl.ShareBean> shareBeans = null;
        // A -1000 feed gets a null entry list; every other feed gets a list built for the viewer's
        // rights.
        if (dynamicBean.getFeed_from() != -1000) {
            shareBeans = new ArrayList<>();
            if (dynamicBean.getVideo() != null) {
                shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.ico_detail_more_download, getString(R.string.share_download), Share.DOWNLOAD));
            }
            // Users allowed to delete any feed see delete instead of report.
            if (TSUerPerMissonUtil.getInstance().canDeleteFeed()) {
                shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_det, getString(R.string.share_delete), Share.DELETE));
            } else {
                shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_report, getString(R.string.share_report), Share.REPORT));
            }
            // The third entry disables the user when that right exists. Otherwise its label is
            // cancel if the author is already blacklisted and blacklist if not, with the BLACKLIST
            // action either way.
            boolean blacked = dynamicBean.getUserInfoBean().getBlacked();
            shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_blacklist,
                    getString(TSUerPerMissonUtil.getInstance().canDisableUser() ? R.string.ts_disable : blacked ? R.string.cancel : R.string.ts_blacklist),
                    TSUerPerMissonUtil.getInstance().canDisableUser() ? Share.DISABLEUSER : Share.BLACKLIST));
            if (TSUerPerMissonUtil.getInstance().canPushToCategory()) {
                shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_recommend, getString(R.string.ts_classify), Share.CLASSIFY));
            }
        }
        mPresenter.shareDynamic(dynamicBean, shareBitmap, shareBeans);
    }

    @Override
    public void onReadAllTextClick(int position, ViewHolder holder) {
        // The row's position includes the headers and is reduced before opening the detail screen.
        openDynamicDetail(position - mHeaderAndFooterWrapper.getHeadersCount(), false, holder);
    }

    @Override
    public void onUserFollowClick(int position, DynamicDetailBean data) {
        // The author is followed (or left) in every row of the list that shows him.
        mPresenter.handleUserFollowState(data.getUserInfoBean());
    }

    @Override
    public void onMoreCommentClick(View view, DynamicDetailBean data) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        // The data passed in may be a row's own copy; the list entry at the feed_mark position is
        // the one checked and sent to the sheet.
        int realPosition = mPresenter.getCurrenPosiotnInDataList(data.getFeed_mark());
        DynamicDetailBean realData = mListDatas.get(realPosition);
        // Same payment rule as onItemClick: an unpaid paid node on someone else's dynamic must be
        // bought before its comments open.
        boolean needBuy = realData.getPaid_node() != null
                && !realData.getPaid_node().isPaid()
                && realData.getUser_id().intValue() != AppApplication.getMyUserId();
        if (needBuy) {
            long tollMondy = realData.getPaid_node().getAmount();
            int paynote = realData.getPaid_node().getNode();
            showPayPopup(realPosition, realPosition, tollMondy, paynote, R.string.buy_pay_words_desc, false);
            return;
        }

        mHeaderAndFooterWrapper.getHeadersCount();

        // One CommentFragment is reused for every dynamic. The first open passes the
        // dynamic in the arguments, and later opens swap it in with setCurrentDynamic.
        // onDestroyView drops the reference, so the next view starts fresh.
        if (commentFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("dynamic", realData);
            commentFragment = CommentFragment.newInstance(bundle);
        } else {
            commentFragment.setCurrentDynamic(realData);
        }
        // The listener and the sheet callback are set again on every open, since onDestroyView
        // clears the callback.
        commentFragment.setCommentCountUpdateListener(this);
        commentFragment.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Only the fully collapsed (0) and fully expanded (1) offsets toggle the
                // container; offsets in between change nothing.
                if (slideOffset == 0) {
                    if (commentFragment != null) {
                        commentFragment.hideContainer();
                    }
                } else if (slideOffset == 1) {
                    if (commentFragment != null) {
                        commentFragment.showContainer();
                    }
                }
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A hidden sheet also hides the fragment in a transaction, so the next open goes
                // through the show branch below.
                if (commentFragment != null && newState == BottomSheetBehavior.STATE_HIDDEN) {
                    FragmentManager fm = getFragmentManager();
                    if (fm != null) {
                        FragmentTransaction transaction = fm.beginTransaction();
                        transaction.hide(commentFragment);
                        transaction.commit();
                    }
                }
            }
        });
        // Without a fragment manager, such as when the fragment is detached, nothing is shown, and
        // lastOpenedDynamicId keeps its old value.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        // The first open adds the sheet into comment_content. Later opens show it again, reload it
        // only for a different dynamic, and then open the comment list.
        if (!commentFragment.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.comment_content, commentFragment);
            transaction.commit();
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.show(commentFragment);
            transaction.commit();
            if (lastOpenedDynamicId != realData.getId()) {
                commentFragment.updateDynamic(realData);
            }
            commentFragment.showComments();
        }
        // Recorded after every successful open so the next call can tell whether the dynamic
        // changed.
        lastOpenedDynamicId = realData.getId();
    }

    @Override
    public void onCommentCountUpdate(int count) {
    }

    /**
     * Closes the input and keyboard before sending, then sends to the dynamic at
     * commentDynamicPosition, replying to replyUserId.
     */
    @Override
    public void onSendClick(View v, String text) {
        DeviceUtils.hideSoftKeyboard(getContext(), v);
        mIlvComment.setVisibility(View.GONE);
        mVShadow.setVisibility(View.GONE);
        mPresenter.sendCommentV2(commentDynamicPosition, replyUserId, text);
        showBottomView(true);
    }

    /**
     * The popup is rebuilt for this position on each call and shown right away.
     */
    @Override
    public void onReSendClick(int position) {
        showResendPopup(position);
        resendPopWindow.show();
    }

    /**
     * Item 1 resends and item 2 asks to delete; the position is an mListDatas index captured in
     * the lambdas.
     */
    private void showResendPopup(final int position) {
        resendPopWindow = ActionPopupWindow.builder()
                .item1Str(getString(R.string.resend))
                .item2Str(getString(R.string.dynamic_list_delete_dynamic))
                .item1Color(ContextCompat.getColor(getContext(), R.color.black))
                .item2Color(ContextCompat.getColor(getContext(), R.color.normal_for_disable_button_b3_text))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .item1ClickListener(() -> onResendDynamicItemClick(position))
                .item2ClickListener(() -> onDeleteUnsentDynamicItemClick(position))
                .bottomClickListener(() -> onResendPopCancel())
                .build();
    }

    /**
     * Sets state 1 and redraws before the presenter resends, so the row changes at once.
     */
    private void onResendDynamicItemClick(final int position) {
        resendPopWindow.hide();
        mListDatas.get(position).setState(1);
        refreshData();
        mPresenter.reSendDynamic(position);
    }

    /**
     * Goes through the same confirm tip as other deletes; confirming deletes with position 0.
     */
    private void onDeleteUnsentDynamicItemClick(final int position) {
        resendPopWindow.hide();
        showDeleteTipPopupWindow(mListDatas.get(position));
    }

    private void onResendPopCancel() {
        resendPopWindow.hide();
    }

    /**
     * Updates the passed circle optimistically. Unfollowing lowers the follower count but never
     * below zero, and following raises it by one. The presenter's flag is true when the circle was
     * followed, so it can cancel.
     */
    @Override
    public void onCircleFollowClick(CircleListBean circle) {
        if (circle.getHas_followed()) {
            circle.setHas_followed(false);
            if (circle.getFollowers_count() > 0) {
                circle.setFollowers_count(circle.getFollowers_count() - 1);
            }
            mPresenter.cancelOrFollowCircle(circle.getId(), true);
            showSnackSuccessMessage(getString(R.string.snack_unfollow_circle,
                    circle.getCreator_user().getName(), circle.getName()));
        } else {
            circle.setHas_followed(true);
            circle.setFollowers_count(circle.getFollowers_count() + 1);
            mPresenter.cancelOrFollowCircle(circle.getId(), false);
            showSnackSuccessMessage(getString(R.string.snack_follow_circle,
                    circle.getCreator_user().getName(), circle.getName()));
        }
        refreshData();
        // Posts the changed circle under the tag that onFollowResult subscribes to, so open pages
        // refresh their follow-dependent button.
        EventBus.getDefault().post(circle, "event_update_circle_info");
    }

    /**
     * 评论列表点击
     *
     * @param dynamicDetailBean
     * @param position
     */
    @Override
    public void onCommentContentClick(DynamicDetailBean dynamicDetailBean, int position) {
        // Tourists can neither reply to nor manage comments.
        if (mPresenter.handleTouristControl()) {
            return;
        }
        //点击的动态的位置
        commentDynamicPosition = mPresenter.getCurrenPosiotnInDataList(dynamicDetailBean.getFeed_mark());

        // position indexes the dynamic's comment list, not the feed list.
        DynamicCommentBean commentsBean = dynamicDetailBean.getComments().get(position);
        //判断是自己的评论还是别人的评论
        if (commentsBean.getUser_id() == AppApplication.getMyUserId()) {
            // Own comments open a pin-or-delete popup built for this dynamic and comment.
            showCommentActionPopup(dynamicDetailBean, commentDynamicPosition, position);
            commentActionPopWindow.show();
        } else {
            // Passing false opens the input. The reply target and a hint naming the comment's
            // author are then set for onSendClick.
            showBottomView(false);
            replyUserId = commentsBean.getUser_id();
            String hintStr = getString(R.string.default_input_hint);
            if (commentsBean.getUser_id() != AppApplication.getMyUserId()) {
                hintStr = getString(R.string.reply, commentsBean.getCommentUser().getName());
            }
            mIlvComment.setEtContentHint(hintStr);
        }

    }

    /**
     * The pin item appears only when the dynamic's state is 2, the comment is not pinned yet and
     * it has a server id; otherwise item1Str is null. The label depends on whether the viewer
     * wrote the dynamic.
     */
    private void showCommentActionPopup(final DynamicDetailBean dynamicBean, final int dynamicPositon, final int commentPosition) {
        boolean sourceIsMine = AppApplication.getMyUserId() == dynamicBean.getUser_id().longValue();
        String stickTopStr = dynamicBean.getState() == 2
                && !dynamicBean.getComments().get(commentPosition).getPinned()
                && dynamicBean.getComments().get(commentPosition).getComment_id() != null
                ? getString(sourceIsMine ? R.string.dynamic_list_stick_top_comment : R.string.dynamic_list_top_comment) : null;
        commentActionPopWindow = ActionPopupWindow.builder()
                .item1Str(stickTopStr)
                .item2Str(getString(R.string.dynamic_list_delete_comment))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .item1ClickListener(() -> onStickTopCommentItemClick(dynamicBean, commentPosition, sourceIsMine))
                .item2ClickListener(() -> onDeleteCommentItemClick(dynamicBean, dynamicPositon, commentPosition))
                .bottomClickListener(() -> onCommentActionPopCancel())
                .build();
    }

    /**
     * Opens the pin screen for this comment, telling it whether the viewer owns the dynamic, and
     * closes the input.
     */
    private void onStickTopCommentItemClick(final DynamicDetailBean dynamicBean, final int commentPosition, final boolean sourceIsMine) {
        commentActionPopWindow.hide();
        StickTopFragment.startStickTopForComment(this, "dynamic", dynamicBean.getId(),
                dynamicBean.getComments().get(commentPosition).getComment_id(), sourceIsMine);
        showBottomView(true);
    }

    /**
     * The action popup closes before the confirm tip opens.
     */
    private void onDeleteCommentItemClick(final DynamicDetailBean dynamicBean, final int dynamicPositon, final int commentPosition) {
        commentActionPopWindow.hide();
        showDeleteTipPopupWindow(getString(R.string.delete_comment), () -> onDeleteCommentConfirm(dynamicBean, dynamicPositon, commentPosition), true);
    }

    /**
     * A comment without a server id is deleted with id 0L, and the comment's index is passed too
     * so the presenter can drop it from the list.
     */
    private void onDeleteCommentConfirm(final DynamicDetailBean dynamicBean, final int dynamicPositon, final int commentPosition) {
        mPresenter.deleteCommentV2(dynamicBean, dynamicPositon,
                dynamicBean.getComments().get(commentPosition).getComment_id() != null
                        ? dynamicBean.getComments().get(commentPosition).getComment_id().longValue() : 0L,
                commentPosition);
        showBottomView(true);
    }

    private void onCommentActionPopCancel() {
        commentActionPopWindow.hide();
        showBottomView(true);
    }

    /**
     * 评论列表长按
     *
     * @param dynamicDetailBean
     * @param position
     */
    @Override
    public void onCommentContentLongClick(DynamicDetailBean dynamicDetailBean, int position) {
        // Only other people's comments can be reported by long press; a long press on one's own
        // comment does nothing.
        if (mPresenter.handleTouristControl()) {
            return;
        }
        commentDynamicPosition = mPresenter.getCurrenPosiotnInDataList(dynamicDetailBean.getFeed_mark());
        // The report carries the comment's author, its id as text, an empty image value and the
        // comment text.
        if (dynamicDetailBean.getComments().get(position).getUser_id() != AppApplication.getMyUserId()) {

            ReportActivity.startReportActivity(mActivity, new ReportResourceBean(dynamicDetailBean.getComments().get(position).getCommentUser(), dynamicDetailBean.getComments().get(position).getComment_id().toString(), null, "", dynamicDetailBean.getComments().get(position).getComment_content(), ReportType.COMMENT));
        }
    }

    @Override
    public void onCommentUserInfoClick(UserInfoBean userInfoBean) {
        onUserInfoClick(userInfoBean);
    }


    @Override
    public void onUserInfoClick(UserInfoBean userInfoBean) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        // Users with id -1 are ignored and open no profile.
        if (userInfoBean.getUser_id() != null && userInfoBean.getUser_id() == -1) {
            return;
        }
        PersonalCenterFragment.startToPersonalCenter(getContext(), userInfoBean);
    }

    /**
     * Handles taps on the send, back, follow, more and share views in the bound layout.
     */
    @OnClick({2131362459, 2131362606, 2131362559, 2131362512, 2131362013})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_post:
                // Only the circle's creator gets the send menu, and only when the creator and the
                // circle are known.
                if (circle != null && circle.getCreator_user() != null
                        && circle.getCreator_user_id().longValue() == AppApplication.getMyUserId()) {
                    showSendPopup();
                }
                break;
            case com.futu.courseco.R.id.iv_back:
                setLeftClick();
                break;
            case R.id.iv_follow:
                // The presenter flips the follow state; the header is then rebuilt from the same
                // circle object.
                mPresenter.handleCircleFollowState(circle.getId(), circle.getHas_followed());
                updateCurrentCircle(circle);
                break;
            case com.futu.courseco.R.id.iv_more:
                showCircleMorePopup(circle);
                break;
            case com.futu.courseco.R.id.iv_share:
                // Sharing works only for a circle whose status is "passed"; both bitmaps passed
                // here come from the logo view.
                if (!"passed".equals(circle.getStatus())) {
                    return;
                }
                mPresenter.shareCircle(circle,
                        ConvertUtils.drawable2BitmapWithWhiteBg(mActivity, mIvCircleHead.getDrawable(), R.mipmap.icon),
                        ConvertUtils.drawable2BitmapWithWhiteBg(mActivity, mIvCircleHead.getDrawable(), R.mipmap.icon));
                break;
            default:
                break;
        }
    }

    /**
     * A long press on the send button opens the send screen for a type-1 dynamic in this circle
     * without the menu. Returning false leaves the long press unconsumed.
     */
    @OnLongClick(2131362013)
    public boolean onViewLongClicked(View view) {
        if (view.getId() == R.id.btn_send_post) {
            if (circle != null && circle.getCreator_user() != null) {
                circle.getCreator_user_id().longValue();
                AppApplication.getMyUserId();
            }
            SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
            sendDynamicDataBean.setDynamicBelong(0);
            sendDynamicDataBean.setDynamicType(1);
            SendDynamicActivity.startToSendDynamicActivity(getContext(), sendDynamicDataBean, circle);
        }
        return false;
    }

    /**
     * Built once; later taps reshow the same popup.
     */
    private void showSendPopup() {
        if (sendPopWindow != null) {
            sendPopWindow.show();
            return;
        }
        sendPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_image_dynamic))
                .item2Str(getString(R.string.send_vidoe))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener(() -> onSendImageItemClick())
                .item2ClickListener(() -> onSendVideoItemClick())
                .bottomClickListener(() -> onSendPopCancel())
                .build();
        sendPopWindow.show();
    }

    private void onSendImageItemClick() {
        sendPopWindow.hide();
        // Records this page as the photo requester so the EventBus subscriber above accepts the
        // selector's result, then allows up to 9 photos.
        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = CircleDetailFragment.class.getSimpleName();
        mPhotoSelectorImpl.getPhotoListFromSelector(9, null);
    }

    private void onSendVideoItemClick() {
        sendPopWindow.hide();
        // When the helper reports true it has shown an explanation dialog, and the permission
        // request waits for its confirm callback; otherwise the request starts right away.
        if (RuntimePermissionControl.checkShowPermissionDialog(getActivity(),
                new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"},
                "\u89c6\u9891\u6743\u9650\u4f7f\u7528\u8bf4\u660e:\n\u7528\u4e8e\u9009\u62e9\u5f55\u5236\u89c6\u9891\uff0c\u53d1\u9001\u6d88\u606f",
                () -> onPermissionDialogConfirm())) {
            return;
        }
        requestVideoPermission();
    }

    private void onSendPopCancel() {
        sendPopWindow.hide();
    }

    /**
     * Callback for the explanation dialog; it returns Unit.INSTANCE because the callback is typed
     * as a Kotlin function.
     */
    private Unit onPermissionDialogConfirm() {
        requestVideoPermission();
        return Unit.INSTANCE;
    }

    /**
     * Asks for camera and microphone together; the result is a single granted flag for both.
     */
    private void requestVideoPermission() {
        mRxPermissions.request("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                .subscribe(granted -> onVideoPermissionResult(granted));
    }

    private void onVideoPermissionResult(Boolean granted) {
        if (granted) {
            // Needs at least 100 of available card space, in DeviceUtils' units, before recording.
            if (DeviceUtils.getSDCardAvailableSize() >= 100) {
                // A saved draft under "video_dynamic" whose video file still exists reopens the
                // send screen; otherwise the video picker starts for this circle.
                SendDynamicDataBean videoDynamic = SharePreferenceUtils.getObject(mActivity, "video_dynamic", SendDynamicDataBean.class);
                if (isVideoFileExists(videoDynamic)) {
                    SendDynamicActivity.startToSendDynamicActivity(getContext(), videoDynamic, circle);
                } else {
                    VideoSelectActivity.startVideoSelectActivity(mActivity, false, circle);
                }
            } else {
                showSnackErrorMessage(getString(R.string.storage_no_free));
            }
        } else {
            showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion));
        }
    }

    /**
     * A missing draft counts as no file. A stored draft must have video info, since getPath is
     * read from it.
     */
    private boolean isVideoFileExists(SendDynamicDataBean sendDynamicDataBean) {
        if (sendDynamicDataBean != null) {
            return FileUtils.isFileExists(sendDynamicDataBean.getVideoInfo().getPath());
        }
        return false;
    }

    private void showCircleMorePopup(CircleListBean circleListBean) {
        if (circleListBean == null) {
            return;
        }
        // The creator can always delete. For example, a creator whose circle is not yet "passed"
        // sees an empty first item and delete, while a regular member sees report and an empty
        // second item.
        boolean isCreator = circleListBean.getCreator_user_id() == AppApplication.getMyUserId();
        boolean canDelete = TSUerPerMissonUtil.getInstance().canDeleteCircle() || isCreator;
        boolean isPassed = "passed".equals(circle.getStatus());
        circlePopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(isCreator && isPassed ? R.string.edit : canDelete ? R.string.empty : R.string.report))
                .item2Str(getString(canDelete ? R.string.delete : R.string.empty))
                .item1ClickListener(() -> onEditOrReportCircleClick(isCreator, circleListBean))
                .item2ClickListener(() -> onDeleteCircleClick(circleListBean))
                .bottomStr(getString(R.string.cancel))
                .bottomClickListener(() -> onCirclePopCancel())
                .build();
        circlePopWindow.show();
    }

    /**
     * The creator edits; anyone else reports the circle, sending its logo URL, or null when it has
     * neither a logo URL nor a logo object.
     */
    private void onEditOrReportCircleClick(final boolean isCreator, final CircleListBean circleListBean) {
        if (isCreator) {
            CreateCircleActivity.startToEditCircle(mActivity, circleListBean);
        } else {
            String logoUrl = TextUtils.isEmpty(circleListBean.getLogoUrl())
                    ? circleListBean.getLogo() != null ? circleListBean.getLogo().getUrl() : ""
                    : circleListBean.getLogoUrl();
            String reportImage = TextUtils.isEmpty(circleListBean.getLogoUrl()) && circleListBean.getLogo() == null ? null : logoUrl;
            ReportActivity.startReportActivity(mActivity, new ReportResourceBean(circleListBean.getCreator_user(), circleListBean.getId().toString(),
                    circleListBean.getName(), reportImage, circleListBean.getDesc(), ReportType.CIRCLE));
        }
        circlePopWindow.dismiss();
    }

    /**
     * The confirm tip opens first; the more popup then closes.
     */
    private void onDeleteCircleClick(final CircleListBean circleListBean) {
        showDeleteTipPopupWindow(getString(R.string.administratort_delete_cat), () -> onDeleteCircleConfirm(circleListBean), true);
        circlePopWindow.dismiss();
    }

    /**
     * Starts the delete request and finishes the activity at once, without waiting for the result.
     */
    private void onDeleteCircleConfirm(final CircleListBean circleListBean) {
        TSUerPerMissonUtil.getInstance().deleteCircle(mActivity, circleListBean.getId());
        mActivity.finish();
    }

    private void onCirclePopCancel() {
        circlePopWindow.dismiss();
    }

    private void showRewardPopup(DynamicDetailBean detailBeanV2) {
        // A null dynamic means a reward to the circle itself, and so does a dynamic that belongs
        // to a topic; only a dynamic with no topics is rewarded as a dynamic.
        boolean hasCircle = detailBeanV2 == null || (detailBeanV2.getTopics() != null && !detailBeanV2.getTopics().isEmpty());
        // Circle rewards follow the site reward switch. Dynamic rewards need that switch and the
        // feed reward switch together.
        boolean canRewardCircle = mPresenter.getSystemConfigBean().getSite().getReward().hasStatus();
        boolean canRewardDynamic = canRewardCircle && mPresenter.getSystemConfigBean().getFeed().hasReward();
        boolean isMine = false;
        // Rewarding oneself is blocked: for a dynamic, by its first topic's creator; for the
        // circle, by the circle's creator.
        if (detailBeanV2 != null && detailBeanV2.getTopics() != null && detailBeanV2.getTopics().get(0) != null
                && detailBeanV2.getTopics().get(0).getCreator_user_id().longValue() == AppApplication.getMyUserId()) {
            isMine = true;
        } else if (detailBeanV2 == null && circle != null && circle.getCreator_user_id().longValue() == AppApplication.getMyUserId()) {
            isMine = true;
        }
        if (isMine) {
            showAuditTipPopupWindow(getString(R.string.can_not_reward_self));
            return;
        }
        // For example, a circle reward with the site switch off shows the cannot-reward tip
        // instead of the gift popup.
        if (hasCircle && !canRewardCircle) {
            showAuditTipPopupWindow(getString(R.string.can_not_reward));
            return;
        }
        if (!hasCircle && !canRewardDynamic) {
            showAuditTipPopupWindow(getString(R.string.can_not_reward));
            return;
        }
        // The gift popup is labeled with the presenter's currency name; confirming calls
        // rewardWithGifts with the circle-or-dynamic decision made above.
        rewardPopWindow = RewardPopWindwow.builder()
                .with(mActivity)
                .isFocus(true)
                .isOutsideTouch(true)
                .goldName(mPresenter.getGoldName())
                .animationStyle(R.style.style_actionPopupAnimation)
                .backgroundAlpha(0.8f)
                .setOnSureClickListener(gifts -> rewardWithGifts(hasCircle, detailBeanV2, gifts))
                .build();
        rewardPopWindow.show();
    }

    private void rewardWithGifts(final boolean hasCircle, final DynamicDetailBean detailBeanV2, List gifts) {
        // Id, name, price and effect icon come from the first gift, and the count of chosen gifts
        // is sent as the batch size.
        GiftBean gift = (GiftBean) gifts.get(0);
        String name = gift.getName();
        int price = gift.getPrice();
        if (hasCircle) {
            // The target is the page's circle when no dynamic was given, otherwise the dynamic's
            // first topic.
            long circleId = detailBeanV2 == null ? circle.getId().longValue() : detailBeanV2.getTopics().get(0).getId().longValue();
            mPresenter.rewardCircle(circleId, gift.getId(),
                    gift.getEffect_icon() != null
                            ? ImageUtils.getImageResizeUrl(gift.getEffect_icon().getVendor(), gift.getEffect_icon().getUrl(), 0, 0, 100) : "",
                    name, price, gifts.size());
        } else {
            mPresenter.rewardDynamic(detailBeanV2.getId(), gift.getId(),
                    gift.getEffect_icon() != null
                            ? ImageUtils.getImageResizeUrl(gift.getEffect_icon().getVendor(), gift.getEffect_icon().getUrl(), 0, 0, 100) : "",
                    name, price, gifts.size());
        }
        rewardPopWindow.hide();
    }

    /**
     * Ignores the posted circle and redraws the button from this page's own circle field.
     */
    @Subscriber(tag = "event_update_circle_info")
    private void onFollowResult(CircleListBean circle) {
        refreshRewardButton();
    }

    @Override
    public void updateCurrentCircle(CircleListBean circle) {
        // The field is replaced even with null. A null circle then leaves the header as it was.
        this.circle = circle;
        if (circle == null) {
            return;
        }
        // The owner check drives the bottom margin, both texts of the no-reward block, the send
        // button, and whether the follow and creator views show.
        boolean isCircleOwer = AppApplication.getMyUserId() == circle.getCreator_user_id().longValue();
        // The owner has no bottom bar, so the list container drops its bottom margin.
        if (isCircleOwer) {
            ((CoordinatorLayout.LayoutParams) mListContainer.getLayoutParams()).bottomMargin = 0;
        }
        mTvNoRewardDec.setText(isCircleOwer ? R.string.circle_no_reward_dec_for_me : R.string.circle_no_reward_dec_for_other);
        mTvNoRewardHandle.setText(isCircleOwer ? R.string.circle_no_reward_handle_for_me : R.string.circle_no_reward_handle_for_other);
        // The send button shows only for the owner of a circle whose status is "passed".
        boolean isCirCleAuthed = "passed".equals(circle.getStatus());
        mBtnSendPost.setVisibility(isCircleOwer && isCirCleAuthed ? View.VISIBLE : View.GONE);
        showRewardRankCount(circle.getReward_amount_count());
        // Non-owners keep the follow toggle and see the creator's avatar, name and a line naming
        // the circle.
        if (isCircleOwer) {
            mIvFollow.setVisibility(View.GONE);
            mLlBottomContainer.setVisibility(View.GONE);
        } else {
            // Non-owners get a follow toggle on mTvSuck, throttled to one tap per second. It is
            // subscribed once: the header is updated again on every follow.
            if (suckClickSubscription == null) {
                suckClickSubscription = RxView.clicks(mTvSuck)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> toggleCircleFollow(aVoid));
            }
            ImageUtils.loadCircleUserHeadPic(circle.getCreator_user(), mUserAvatarView);
            mTvUserName.setText(circle.getCreator_user().getName());
            mTvUserDescription.setText(getString(R.string.some_circle_format, circle.getName()));
        }

        // A non-empty URL field wins; otherwise the image object's URL is used, or an empty string
        // when there is none. The same rule applies to the background.
        String logoUrl = TextUtils.isEmpty(circle.getLogoUrl()) ? circle.getLogo() != null ? circle.getLogo().getUrl() : "" : circle.getLogoUrl();
        String bgUrl = TextUtils.isEmpty(circle.getBgUrl()) ? circle.getBg() != null ? circle.getBg().getUrl() : "" : circle.getBgUrl();
        // The new URLs are stored before loading, so the next update compares against these
        // values.
        boolean logoChanged = !cachedLogoUrl.equals(logoUrl);
        boolean bgChanged = !cachedBgUrl.equals(bgUrl);
        cachedLogoUrl = logoUrl;
        cachedBgUrl = bgUrl;
        mTvCircleDec.setText(getString(R.string.default_intro_format, circle.getDesc()));
        mTvCircleDecNoBg.setText(circle.getDesc());
        mTvCircleDecNoBg.setVisibility(View.GONE);
        mIvTopicBgShadowBottom.setVisibility(View.VISIBLE);
        mTvCircleDec.setVisibility(TextUtils.isEmpty(circle.getDesc()) ? View.GONE : View.VISIBLE);
        // Sizes the background to half the screen width in height and twice that in width, a 2:1
        // box. For example, a 1080 px screen gives 540 by 1080, and a 1081 px one also gives 540
        // by 1080 after integer division.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mIvCircleBg.getLayoutParams();
        int height = DeviceUtils.getScreenWidth(mActivity) / 2;
        layoutParams.height = height;
        layoutParams.width = height * 2;
        mIvCircleBg.setLayoutParams(layoutParams);
        mIvTopicBgShadowBottom.setLayoutParams(layoutParams);
        mTvCircleName.setTextColor(SkinUtils.getColor(R.color.white));
        mTvCircleLikeCount.setTextColor(SkinUtils.getColor(R.color.white));
        mTvCircleFans.setTextColor(SkinUtils.getColor(R.color.white));
        mTvCircleName.setTextAppearance(mActivity, R.style.TextShadowStyle);
        mTvCircleLikeCount.setTextAppearance(mActivity, R.style.TextShadowStyle);
        mTvCircleFans.setTextAppearance(mActivity, R.style.TextShadowStyle);

        // Glide runs only when the URL changed, so an unchanged logo is not reloaded on each
        // follow or edit.
        if (logoChanged) {
            Glide.with(mActivity).load(cachedLogoUrl).placeholder(R.drawable.shape_default_image)
                    .error(R.drawable.shape_default_error_image)
                    .into(mIvCircleHead);
        }
        if (bgChanged) {
            Glide.with(mActivity).load(cachedBgUrl).placeholder(R.drawable.shape_default_image)
                    .error(R.mipmap.pic_circle_bg)
                    .into(mIvCircleBg);
        }

        mTvCircleName.setText(circle.getName());
        mTvCircleName.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                circle.getSex() == 1 ? R.mipmap.l : R.mipmap.s, 0);
        mTvTopCircleName.setText(circle.getName());
        mTvCircleLikeCount.setText(getString(R.string.circle_likes,
                ConvertUtils.numberConvert(circle.getAll_feeds_likes_count())));
        mTvCircleFans.setText(getString(R.string.circle_fans,
                ConvertUtils.numberConvert(circle.getFollowers_count())));
        // Tapping the follower count opens the joined-user list for getCircleId().
        mTvCircleFans.setOnClickListener(v -> openJoinedUsers(v));
        // Refreshes the content count and then the follow button; both read values already on the
        // circle.
        updateCount(circle.getFeeds_count(), circle.getFollowers_count());
        refreshRewardButton();
    }

    /**
     * Wraps the first match of the count's digits in angle brackets so ColorPhrase colors them
     * with themeColor and the rest with colorW2. For example, 120 turns "...120..." into
     * "...<120>...". replaceFirst treats the digits as a pattern, which matches them literally.
     */
    private void showRewardRankCount(long count) {
        String temp = String.valueOf(count);
        CharSequence charSequence = ColorPhrase.from(getString(R.string.reward_rank_count, "" + count, mPresenter.getGoldName()).replaceFirst(temp, "<" + temp + ">"))
                .withSeparator("<>")
                .innerColor(ContextCompat.getColor(mActivity, R.color.themeColor))
                .outerColor(ContextCompat.getColor(mActivity, R.color.colorW2))
                .format();
        mTvRewardRank.setText(charSequence);
    }

    /**
     * The circle field must be set; the lighter background marks a followed circle.
     */
    private void refreshRewardButton() {
        mTvSuck.setBackgroundResource(circle.getHas_followed() ? R.drawable.shape_circle_reward_bg_light : R.drawable.shape_circle_reward_bg);
    }


    /**
     * The count row is hidden when the circle has no feeds; the text is still set.
     */
    @Override
    public void updateCount(int feedsCount, int followersCount) {
        mFeedCountContainer.setVisibility(feedsCount > 0 ? View.VISIBLE : View.GONE);
        mTvCount.setText(getString(R.string.circle_content_count, feedsCount));
    }

    private void openJoinedUsers(View v) {
        JoinedUserActivity.startJoinedUserActivity(mActivity, getCircleId());
    }

    @Override
    protected float getItemDecorationSpacing() {
        return 7;
    }

    @Override
    public boolean onTopicClick(CircleListBean data) {
        // Tapping the circle this page came from closes the page and returns false. Otherwise the
        // result is true only for a circle other than the one shown.
        if (data.getId().equals(getTopicFromArg())) {
            mActivity.finish();
            return false;
        }
        return !data.getId().equals(circle.getId());
    }

    @Override
    public Long onTopicClickFrom() {
        return getCircleId();
    }

    /**
     * Adds amount × batch locally; for example, 3 gifts of 10 raise the total by 30. It then
     * reloads 5 reward logs and 6 ranks to match the page's limits.
     */
    @Override
    public void rewardSuccess(String targetName, int amount, int batch, String effectIcon) {
        super.rewardSuccess(targetName, amount, batch, effectIcon);
        if (getCurrentCircle() == null) {
            return;
        }
        getCurrentCircle().setReward_amount_count(getCurrentCircle().getReward_amount_count() + amount * batch);
        showRewardRankCount(getCurrentCircle().getReward_amount_count());
        mPresenter.getRewardLogList(getCurrentCircle().getId(), 5, null);
        mPresenter.getRewardRankList(getCurrentCircle().getId(), 6, null);
    }


    /**
     * 显示打赏列表
     *
     * @param logList
     */
    @Override
    public void updateRewardLogs(List<RewardLogBean> logList) {
        // A null or empty log list hides the scroller, its container and its divider.
        if (logList == null || logList.isEmpty()) {
            mLimitScrollerView.setVisibility(View.GONE);
            mLimitScrollerViewContainer.setVisibility(View.GONE);
            mLineRewardLog.setVisibility(View.GONE);
            return;
        }
        mLimitScrollerView.setVisibility(View.VISIBLE);
        mLimitScrollerViewContainer.setVisibility(View.VISIBLE);
        rewardLogScrollAdapter.updateData(logList);
    }

    /**
     * The comment's feed_mark gives the row whose server id the resend needs; the popup is built
     * and then shown.
     */
    @Override
    public void onCommentStateClick(DynamicCommentBean dynamicCommentBean, int headLayoutPosition) {
        showResendCommentPopup(dynamicCommentBean, mListDatas.get(mPresenter.getCurrenPosiotnInDataList(dynamicCommentBean.getFeed_mark())).getId());
        commentPopWindow.show();
    }

    /**
     * A single resend item in themeColor plus cancel; both close the input afterwards.
     */
    private void showResendCommentPopup(final DynamicCommentBean commentBean, final long feed_id) {
        commentPopWindow = ActionPopupWindow.builder()
                .item1Str(getString(R.string.dynamic_list_resend_comment))
                .item1Color(ContextCompat.getColor(getContext(), R.color.themeColor))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .item1ClickListener(() -> onResendCommentItemClick(commentBean, feed_id))
                .bottomClickListener(() -> onResendCommentPopCancel())
                .build();
    }

    /**
     * Resends the failed comment for the given feed id and closes the input.
     */
    private void onResendCommentItemClick(final DynamicCommentBean commentBean, final long feed_id) {
        commentPopWindow.hide();
        mPresenter.reSendComment(commentBean, feed_id);
        showBottomView(true);
    }

    private void onResendCommentPopCancel() {
        commentPopWindow.hide();
        showBottomView(true);
    }

    @Override
    public void updateRewardRank(List<RewardLogBean> rankList) {
        // A null rank list shows the no-reward block and leaves any earlier grid as it is.
        if (rankList == null) {
            mLineDesc.setVisibility(View.VISIBLE);
            mLlTopicNoReward.setVisibility(View.VISIBLE);
            return;
        }
        // On first data the grid is created with 6 columns, the same count as the rank icons and
        // the rank request limit. An empty first list only shows the no-reward block.
        if (rewardRankAdapter == null) {
            if (rankList.isEmpty()) {
                mLineDesc.setVisibility(View.VISIBLE);
                mLlTopicNoReward.setVisibility(View.VISIBLE);
                return;
            }
            mLlTopicNoReward.setVisibility(View.GONE);
            mLineDesc.setVisibility(View.VISIBLE);
            mLlCircleRewardUser.setVisibility(View.VISIBLE);

            rewardRankAdapter = new RewardRankAdapter(mActivity, R.layout.item_circle_joined_user, rankList);
            GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 6);
            mRvJoinUser.setAdapter(rewardRankAdapter);
            mRvJoinUser.setLayoutManager(layoutManager);
        } else {
            mLineDesc.setVisibility(View.VISIBLE);
            mLlTopicNoReward.setVisibility(View.GONE);
            // List.equals compares element by element, so an equal list skips the redraw. Once the
            // adapter exists, an empty list clears the grid and keeps the no-reward block hidden.
            if (rewardRankAdapter.getDatas().equals(rankList)) {
                return;
            }
            rewardRankAdapter.getDatas().clear();
            rewardRankAdapter.getDatas().addAll(rankList);
            rewardRankAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Feeds mLimitScrollerView one view per reward log. getView is called by position, so logs
     * must stay in place while the scroller runs.
     */
    class RewardLogScrollAdapter implements LimitScrollerView.LimitScrollAdapter {
        private List<RewardLogBean> logs;

        /**
         * Keeps the caller's list rather than copying it, then restarts the scroll.
         */
        public void updateData(List<RewardLogBean> datas) {
            logs = datas;
            mLimitScrollerView.startScroll();
        }

        /**
         * Reports 0 until the first updateData, so the scroller shows nothing before logs arrive.
         */
        @Override
        public int getCount() {
            return logs == null ? 0 : logs.size();
        }

        @Override
        public View getView(int pos) {
            // Returns null when the host activity is gone, so inflation never runs against a
            // destroyed context.
            if (mActivity == null || mActivity.isDestroyed()) {
                return null;
            }
            View view = LayoutInflater.from(mActivity).inflate(R.layout.limit_scroller_item, null, false);
            final UserAvatarView userAvatarView = (UserAvatarView) view.findViewById(R.id.iv_head);
            TextView name = (TextView) view.findViewById(com.youth.banner.R.id.tv_name);
            TextView des = (TextView) view.findViewById(R.id.tv_msg);
            final RewardLogBean rewardLogBean = logs.get(pos);
            view.setTag(rewardLogBean);
            ImageUtils.loadCircleUserHeadPic(rewardLogBean.getUserInfoBean(), userAvatarView);

            // Each inflated row gets its own throttled avatar and name clicks, both opening the
            // rewarder's profile.
            RxView.clicks(userAvatarView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> openAvatarProfile(rewardLogBean, aVoid));
            RxView.clicks(name)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> openNameProfile(rewardLogBean, aVoid));
            name.setText(shortenName(rewardLogBean.getUserInfoBean().getName()));
            // The text joins the gift count, a unit character and the gift name into the
            // reward_log template.
            String giftInfo = rewardLogBean.getNumbers()
                    + "个" + rewardLogBean.getName();
            String temp = getString(R.string.reward_log, giftInfo);
            des.setText(temp);
            // Colors every digit run in the final text through buildNumberLinks.
            ConvertUtils.stringLinkConvert(des, buildNumberLinks(temp), true);
            return view;
        }

        /**
         * Names longer than 6 characters are cut to their first 6 followed by "..."; for example,
         * "abcdefgh" becomes "abcdef...".
         */
        private String shortenName(String name) {
            if (name.length() <= 6) {
                return name;
            }
            StringBuilder builder = new StringBuilder(name.substring(0, 6));
            builder.append("...");
            return builder.toString();
        }

        private void openNameProfile(RewardLogBean rewardLogBean, Void aVoid) {
            PersonalCenterFragment.startToPersonalCenter(mActivity, rewardLogBean.getUserInfoBean());
        }

        private void openAvatarProfile(RewardLogBean rewardLogBean, Void aVoid) {
            PersonalCenterFragment.startToPersonalCenter(mActivity, rewardLogBean.getUserInfoBean());
        }

        /**
         * An empty text gets no links. Otherwise a single \d+ link colors each number with
         * themeColor, without underline or highlight alpha.
         */
        private List<Link> buildNumberLinks(String des) {
            List<Link> links = new ArrayList<>();
            if (TextUtils.isEmpty(des)) {
                return links;
            }
            links.add(new Link(Pattern.compile("\\d+"))
                    .setHighlightAlpha(0)
                    .setTextColor(ContextCompat.getColor(mActivity, R.color.themeColor))
                    .setUnderlined(false)
                    .setTextColorOfHighlightedLink(ContextCompat.getColor(mActivity, R.color.themeColor)));
            return links;
        }
    }

    /**
     * Grid of rewarders shown in the header; each cell shows only an avatar and, for the top six,
     * a rank icon.
     */
    class RewardRankAdapter extends CommonAdapter<RewardLogBean> {


        public RewardRankAdapter(Context context, int layoutId, List<RewardLogBean> datas) {
            super(context, layoutId, datas);
        }

        private void openUserProfile(RewardLogBean rewardLogBean, View v) {
            PersonalCenterFragment.startToPersonalCenter(mActivity, rewardLogBean.getUserInfoBean());
        }

        /**
         * The name text is cleared, so the cell shows only the avatar and, for the top six, the
         * rank icon as its left drawable.
         */
        @Override
        protected void convert(ViewHolder holder, RewardLogBean rewardLogBean, int position) {
            TextView textView = holder.getTextView(com.youth.banner.R.id.tv_user_name);
            holder.setText(com.youth.banner.R.id.tv_user_name, "");
            UserAvatarView headIv = holder.getView(R.id.iv_user_portrait);
            ImageUtils.loadCircleUserHeadPic(rewardLogBean.getUserInfoBean(), headIv);
            holder.itemView.setOnClickListener(v -> openUserProfile(rewardLogBean, v));
            // The guard keeps rankIcons, which has 6 entries, in range; later positions get no
            // icon.
            if (position < 6) {
                textView.setCompoundDrawablesWithIntrinsicBounds(rankIcons[position], 0, 0, 0);
            }
        }
    }

}
