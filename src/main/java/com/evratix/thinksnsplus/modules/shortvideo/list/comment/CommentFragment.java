/*
 * Shows the comment list of one dynamic inside a bottom sheet. A header holds the comment count
 * and like, share and reach buttons, and an input bar is used for writing comments and replies.
 * The dynamic comes from the arguments in onCreate or from setCurrentDynamic/updateDynamic, and
 * nearly every method reads it. A tap on a comment goes through onCommentClick: for the viewer's
 * own comment it opens an options popup; otherwise the presenter loads the users to mention and
 * calls back getUserInfoSuccessBeforeShowCommentView, which opens the input, and onSendClick then
 * passes the text to the presenter. The host learns of count changes, like/share/reach taps,
 * hiding and sheet state through the listener setters; the sheet callback must be set before
 * initView, because it is registered there.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.i.OnCommentTextClickListener;
import com.evratix.thinksnsplus.i.OnUserInfoClickListener;
import com.evratix.thinksnsplus.modules.dynamic.detail.adapter.DynamicDetailCommentItem;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.Subscriber;

public class CommentFragment extends TSListFragment<CommentContract.Presenter, DynamicCommentBean>
        implements CommentContract.View, MultiItemTypeAdapter.OnItemClickListener, OnCommentTextClickListener, DynamicDetailCommentItem.OnCommentResendListener, OnUserInfoClickListener {

    /**
     * Bundle key under which onCreate reads the Parcelable dynamic; the same string is also passed
     * to StickTopFragment as the kind of resource being pinned.
     */
    public static final String ARG_DYNAMIC = "dynamic";
    /**
     * Sheet height is screen height times this ratio plus the status bar height, e.g. a 2000px
     * screen with a 60px status bar gives 1480 + 60 = 1540px.
     */
    private static final float SCREEN_HEIGHT_RATIO = 0.74f; // 屏幕高度比例
    /**
     * Filled by the Dagger component built in injectDependencies.
     */
    @Inject
    CommentPresenter commentPresenter;
    @BindView(R.id.id_comment)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.iv_cancle)
    ImageView mIvCancle;
    @BindView(R.id.tv_title)
    TextView mTvCommentCount;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.iv_zan)
    LottieAnimationView mIvZan;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_reach)
    ImageView mIvReach;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    /**
     * Created from mRelativeLayout in initView, so showComments and hideCommentView only work
     * after the view exists.
     */
    private BottomSheetBehavior<RelativeLayout> bottomSheetBehavior;
    /**
     * Who the next sent comment replies to: the author of the tapped comment, or 0 when commenting
     * on the dynamic itself; set in getUserInfoSuccessBeforeShowCommentView and read in
     * onSendClick.
     */
    private long targetUserId;
    /**
     * Rebuilt on every tap of one's own comment; dismissed in onDestroyView along with
     * resendPopup.
     */
    private ActionPopupWindow commentOptionPopup;
    private ActionPopupWindow resendPopup;
    // 外部监听
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;
    /**
     * 记录上一次的动态评论数
     */
    private int lastCommentCount;

    /**
     * A tap on the dimmed area around the sheet closes it the same way the cancel button does.
     */
    private void onContainerClick(Void aVoid) {
        hideCommentView();
    }

    /**
     * Also receives like, share and reach taps; while it is null those taps do nothing beyond the
     * like animation.
     */
    private OnCommentCountUpdateListener commentCountUpdateListener;
    private OnCommentHideListener commentHideListener;

    public static CommentFragment newInstance(Bundle bundle) {
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Re-syncs the header with the current dynamic and does nothing if none is set yet. The click
     * streams are subscribed again on each call so that their handlers capture the dynamic that is
     * current at that moment.
     */
    private void refreshDynamicView() {
        DynamicDetailBean currentDinamic = getCurrentDynamic();
        if (currentDinamic == null) {
            return;
        }

        updateCommentCountTexT();
        updateReachButton(currentDinamic);
        mIvZan.setImageResource(currentDinamic.getHas_digg() ? R.mipmap.zan_fill_high_28 : R.mipmap.zan_fill_regular_34);

        // throttleFirst keeps the first tap and drops any further taps within the next second, for
        // each of the three buttons.
        RxView.clicks(mIvZan)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onLikeClick(currentDinamic, aVoid));

        RxView.clicks(mIvShare)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onShareClick(currentDinamic, aVoid));

        RxView.clicks(mIvReach)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onReachClick2(currentDinamic, aVoid));

        // Example: lastCommentCount is 5 and the dynamic now has 6, so the listener gets 6 and 6
        // is stored; another refresh at 6 stays silent. With no listener set, the stored value is
        // left unchanged.
        if (commentCountUpdateListener != null && lastCommentCount != currentDinamic.getFeed_comment_count()) {
            lastCommentCount = currentDinamic.getFeed_comment_count();
            commentCountUpdateListener.onCommentCountUpdate(lastCommentCount);
        }
    }

    private void onShareClick(final DynamicDetailBean dynamicBean, Void aVoid) {
        if (commentCountUpdateListener != null) {
            commentCountUpdateListener.onShareClicked(dynamicBean);
        }
    }

    private void onReachClick2(final DynamicDetailBean dynamicBean, Void aVoid) {
        if (commentCountUpdateListener != null) {
            commentCountUpdateListener.onReachClick(dynamicBean);
        }
    }

    /**
     * Plays the like animation when the dynamic is not yet liked and the dislike animation
     * otherwise. The host is told only when the animation ends; this fragment does not change
     * has_digg itself.
     */
    private void onLikeClick(final DynamicDetailBean dynamicBean, Void aVoid) {
        if (!dynamicBean.getHas_digg()) {
            mIvZan.setAnimation(R.raw.like);
        } else {
            mIvZan.setAnimation(R.raw.dislike);
        }
        // Clearing old listeners first means each play triggers exactly one onLikeClicked, not one
        // for every earlier tap.
        mIvZan.removeAllAnimatorListeners();
        mIvZan.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (commentCountUpdateListener != null) {
                    commentCountUpdateListener.onLikeClicked(dynamicBean);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mIvZan.playAnimation();
    }

    /**
     * Converts the adapter position to a list index by subtracting the header rows, e.g. one
     * header and position 3 give index 2. A long press on the viewer's own comment reports
     * nothing.
     */
    private void reportComment(int position) {
        position -= mHeaderAndFooterWrapper.getHeadersCount();
        if (mListDatas.get(position).getUser_id() != AppApplication.getMyUserId()) {
            ReportResourceBean report = new ReportResourceBean(mListDatas.get(position)
                    .getCommentUser(), mListDatas.get(position).getComment_id().toString(), null,
                    "", mListDatas.get(position).getComment_content(), ReportType.COMMENT);
            ReportActivity.startReport(mActivity, report);
        }

    }

    /**
     * Works on the list index, not the adapter position. For the viewer's own comment that has an
     * id, it shows the delete/stick-top popup. For anyone else's comment it asks the presenter for
     * that author, plus the dynamic's author when the viewer is not the author, before opening a
     * reply.
     */
    private void onCommentClick(int position) throws Exception {
        position -= mHeaderAndFooterWrapper.getHeadersCount();
        // 点击自己的评论
        if (mListDatas.get(position).getUser_id() == AppApplication.getCurrentUser().getUser_id()) {
            if (mListDatas.get(position).getComment_id() != null) {
                buildDeletePopup(mListDatas.get(position), position);
                commentOptionPopup.show();
            }
        } else {
            List<Object> targetUserId = new ArrayList<>();
            targetUserId.add(mListDatas.get(position).getUser_id());
            if (AppApplication.getMyUserId() != currentDynamicDetail.getUser_id()) {
                // @动态作者
                targetUserId.add(currentDynamicDetail.getUser_id());
            }
            mPresenter.getUserInfoBeforeComment(targetUserId, position);
        }
    }

    /**
     * sourceIsMine records whether the viewer owns the dynamic and is handed on to the stick-top
     * screen.
     */
    private void buildDeletePopup(final DynamicCommentBean commentBean, final int commentPosition) {
        // 所在动态属于自己
        final boolean sourceIsMine = AppApplication.getMyUserId() == getCurrentDynamic().getUser_id();
        commentOptionPopup = ActionPopupWindow.builder()
                .item2Str(getString(R.string.dynamic_list_delete_comment))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .item1ClickListener(() -> stickTopComment(commentBean, sourceIsMine))
                .item2ClickListener(() -> showDeleteConfirm(commentBean, commentPosition))
                .bottomClickListener(this::hideDeletePopup)
                .build();
    }

    /**
     * Built fresh with the comment and dynamic id of this call, then shown at once.
     */
    private void showResendPopup(final DynamicCommentBean commentBean, final long dynamicId) {
        resendPopup = ActionPopupWindow.builder()
                .item1Str(getString(R.string.dynamic_list_resend_comment))
                .item1Color(ContextCompat.getColor(getContext(), R.color.themeColor))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .item1ClickListener(() -> resendComment(commentBean, dynamicId))
                .bottomClickListener(this::hideResendPopup)
                .build();
        resendPopup.show();
    }

    /**
     * Opens the stick-top flow for this comment under the current dynamic id, then closes the
     * options popup.
     */
    private void stickTopComment(final DynamicCommentBean commentBean, final boolean sourceIsMine) {
        StickTopFragment.startStickTop(this, ARG_DYNAMIC, getCurrentDynamic().getId(), commentBean.getComment_id(), sourceIsMine);
        commentOptionPopup.hide();
    }

    /**
     * Hides the options popup before asking for confirmation; deleteComment runs only if the user
     * confirms.
     */
    private void showDeleteConfirm(final DynamicCommentBean commentBean, final int commentPosition) {
        commentOptionPopup.hide();
        showDeleteTipPopupWindow(getString(R.string.delete_comment), () -> deleteComment(commentBean, commentPosition), true);
    }

    /**
     * Lowers the count locally before calling the presenter, so the refresh right after shows it
     * and notifies the host, e.g. 10 becomes 9.
     */
    private void deleteComment(final DynamicCommentBean commentBean, final int commentPosition) {
        getCurrentDynamic().setFeed_comment_count(getCurrentDynamic().getFeed_comment_count() - 1);
        mPresenter.deleteCommentV2(commentBean.getComment_id(), commentPosition);
        refreshDynamicView();
    }

    private void hideDeletePopup() {
        commentOptionPopup.hide();
    }

    private void resendComment(final DynamicCommentBean commentBean, final long dynamicId) {
        resendPopup.hide();
        mPresenter.reSendComment(commentBean, dynamicId);
    }

    private void hideResendPopup() {
        resendPopup.hide();
    }

    private void onCancelClick(Void aVoid) {
        hideCommentView();
    }

    /**
     * Position -1 tells getUserInfoSuccessBeforeShowCommentView that this is a comment on the
     * dynamic itself, not a reply, so targetUserId becomes 0.
     */
    private void onCommentButtonClick(Void aVoid) {
        mPresenter.getUserInfoBeforeComment(currentDynamicDetail.getUser_id(), -1);
    }

    /**
     * Must be called before initView, which is the only place the callback is added to the sheet.
     */
    public void setBottomSheetCallback(BottomSheetBehavior.BottomSheetCallback bottomSheetCallback) {
        this.bottomSheetCallback = bottomSheetCallback;
    }

    /**
     * Only swaps the reference without refreshing the header or list; updateDynamic does both.
     */
    public void setCurrentDynamic(DynamicDetailBean currentDynamicDetail) {
        this.currentDynamicDetail = currentDynamicDetail;
    }

    public void setCommentCountUpdateListener(OnCommentCountUpdateListener commentCountUpdateListener) {
        this.commentCountUpdateListener = commentCountUpdateListener;
    }

    public void setCommentHideListener(OnCommentHideListener commentHideListener) {
        this.commentHideListener = commentHideListener;
    }

    /**
     * 打开评论界面且刷新评论
     */
    public void showComments() {
        showContainer();
        refreshDynamicView();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // 评论未加载完全时自动刷新
        if (mListDatas.size() < currentDynamicDetail.getFeed_comment_count()
                && mListDatas.size() < DEFAULT_PAGE_DB_SIZE) {
            mRefreshlayout.setEnableRefresh(true);
            autoRefresh(0);
        }
    }

    public void showContainer() {
        mFlContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The reach button is visible only to the dynamic's owner; its icon is grey while achieve_at
     * is empty and light once it is set. getUser_id must not be null here.
     */
    public void updateReachButton(DynamicDetailBean dynamicDetailBeanV2) {
        boolean dynamicOwn = dynamicDetailBeanV2.getUser_id().equals(AppApplication.getMyUserId());
        mIvReach.setVisibility(dynamicOwn ? View.VISIBLE : View.GONE);

        if (dynamicOwn) {
            mIvReach.setImageResource(TextUtils.isEmpty(dynamicDetailBeanV2.getAchieve_at()) ? R.mipmap.icon_reached_grey_comment_dialog
                    : R.mipmap.icon_reached_light_comment_dialog);
        }
    }

    /**
     * Applies a reach-state event only when it is for the dynamic shown here, copying achieve_at
     * and redrawing the button.
     */
    @Subscriber(tag = "event_dynamic_reach_state")
    public void dynamicReachStateUpdate(DynamicDetailBean dynamicDetailBean) {
        if (dynamicDetailBean != null && dynamicDetailBean.getId().equals(currentDynamicDetail.getId())) {
            currentDynamicDetail.setAchieve_at(dynamicDetailBean.getAchieve_at());
            updateReachButton(currentDynamicDetail);
        }
    }

    /**
     * Registers a comment row delegate and an empty-row delegate on one adapter. The comment row's
     * user, text and resend callbacks and the adapter's item clicks are all routed back to this
     * fragment.
     */
    @Override
    protected RecyclerView.Adapter getAdapter() {
        MultiItemTypeAdapter<DynamicCommentBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);

        DynamicDetailCommentItem commentItem = new CommentItem();
        adapter.addItemViewDelegate(commentItem);
        adapter.addItemViewDelegate(new CommentEmptyItem());
        commentItem.setOnUserInfoClickListener(this);
        commentItem.setOnCommentTextClickListener(this);
        commentItem.setOnCommentResendListener(this);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public DynamicDetailBean getCurrentDynamic() {
        return currentDynamicDetail;
    }

    /**
     * commentPos is a list index, or -1 for a comment on the dynamic. For a reply, the input hint
     * becomes "reply to <name>" unless the comment is the viewer's own or has no user attached, in
     * which case the default hint is used.
     */
    @Override
    public void getUserInfoSuccessBeforeShowCommentView(List<UserInfoBean> userinfos, int commentPos) {
        if (commentPos != -1) {
            targetUserId = mListDatas.get(commentPos).getUser_id();
            String replayWho = getString(R.string.default_input_hint);
            if (mListDatas.get(commentPos).getUser_id() != AppApplication.getCurrentUser().getUser_id()
                    && mListDatas.get(commentPos).getCommentUser() != null) {
                replayWho = getString(R.string.reply,
                        mListDatas.get(commentPos).getCommentUser().getName());
            }
            mIlvComment.setEtContentHint(replayWho);
        } else {
            targetUserId = 0;
        }

        showCommentView(true);
    }

    /**
     * Hides the dim container, tells the host, then moves the sheet to hidden.
     */
    public void hideCommentView() {
        hideContainer();
        if (commentHideListener != null) {
            commentHideListener.onCommentHide();
        }
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_dynamic_list_comment;
    }

    /**
     * Opens the sheet and starts loading comments as soon as the base class has set up its data.
     */
    @Override
    protected void initData() {
        super.initData();
        showComments();
    }

    /**
     * Sets the like animation to 2.5 times normal speed, attaches the sheet behavior and its
     * external callback, sizes the sheet and wires the throttled button clicks. Seeding
     * lastCommentCount here keeps the first refresh from reporting an unchanged count.
     */
    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mIvZan.setSpeed(2.5f);
        bottomSheetBehavior = BottomSheetBehavior.from(mRelativeLayout);
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);

        mRelativeLayout.getLayoutParams().height = (int) (DeviceUtils.getScreenHeight(mActivity) * SCREEN_HEIGHT_RATIO)
                + DeviceUtils.getStatuBarHeight(mActivity);

        RxView.clicks(mIvCancle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onCancelClick(aVoid));

        RxView.clicks(mTvComment)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onCommentButtonClick(aVoid));

        RxView.clicks(mFlContainer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onContainerClick(aVoid));

        if (getCurrentDynamic() != null) {
            lastCommentCount = getCurrentDynamic().getFeed_comment_count();
        }
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * A tap on the shadow behind the input bar closes the input.
     */
    @Override
    protected void onShadowViewClick() {
        super.onShadowViewClick();
        showCommentView(false);
    }

    public void hideContainer() {
        mFlContainer.setVisibility(View.GONE);
    }

    /**
     * Passes this fragment to CommentModule as the view; it is called from onCreate after the
     * dynamic has been read from the arguments.
     */
    protected void injectDependencies() {
        DaggerCommentComponent.builder()
                .appComponent(((AppApplication.AppComponentHolder.getAppComponent())))
                .commentModule(new CommentModule(this))
                .build()
                .inject(this);

    }

    /**
     * Any exception from onCommentClick, such as an index out of range, is printed and the tap is
     * ignored.
     */
    @Override
    public void onCommentTextClick(int position) {
        try {
            onCommentClick(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCommentTextLongClick(int positon) {
        reportComment(positon);
    }

    /**
     * The dynamic is read from the arguments before injection so that it is set when the presenter
     * is built.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            currentDynamicDetail = getArguments().getParcelable(ARG_DYNAMIC);
        }
        injectDependencies();
    }

    /**
     * Closes both popups before the base class tears the view down.
     */
    @Override
    public void onDestroyView() {
        dismissPop(resendPopup);
        dismissPop(commentOptionPopup);
        super.onDestroyView();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        try {
            onCommentClick(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A row with empty content, such as the blank placeholder, consumes the long press without
     * opening a report.
     */
    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (TextUtils.isEmpty(mListDatas.get(position).getComment_content()))
            return true;
        reportComment(position);
        return true;
    }


    /**
     * When a first page comes back empty, one blank comment is added so the list still has a row
     * after a refresh; data must therefore be a mutable list.
     */
    @Override
    public void onNetResponseSuccess(@NotNull List<DynamicCommentBean> data, boolean isLoadMore) {
        if (!isLoadMore && data.isEmpty()) data.add(new DynamicCommentBean());
        super.onNetResponseSuccess(data, isLoadMore);
    }

    /**
     * Hides the keyboard, input bar and shadow, sends the text with the current targetUserId, then
     * scrolls to the top and re-syncs the header.
     */
    @Override
    public void onSendClick(View v, String text) {
        DeviceUtils.hideSoftKeyboard(getContext(), v);
        mIlvComment.setVisibility(View.GONE);
        mVShadow.setVisibility(View.GONE);
        mPresenter.sendCommentV2(targetUserId, text);
        mRvList.scrollToPosition(0);
        refreshDynamicView();
    }

    @Override
    public void onUserInfoClick(UserInfoBean userInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(getContext(), userInfoBean);
    }

    /**
     * Callback from a comment row whose send failed; it offers a resend against the current
     * dynamic's id.
     */
    @Override
    public void reSendComment(DynamicCommentBean commentBean) {
        showResendPopup(commentBean, getCurrentDynamic().getId());
    }

    /**
     * Shows the formatted count, e.g. numberConvert of 1200, but replaces it with the plain
     * comment label when the count is 0. A current dynamic must be set.
     */
    @Override
    public void updateCommentCountTexT() {
        DynamicDetailBean dynamicDetailBean = getCurrentDynamic();
        mTvCommentCount.setText(getString(R.string.dynamic_comment_count,
                ConvertUtils.numberConvert(dynamicDetailBean.getFeed_comment_count())));
        if (getCurrentDynamic().getFeed_comment_count() == 0) {
            mTvCommentCount.setText(getString(R.string.comment));
        }
    }

    @Override
    protected boolean userActivityDispatchTouchEvent() {
        return false;
    }

    /**
     * Turns on the shadow view that onShadowViewClick and onSendClick hide and react to.
     */
    @Override
    protected boolean setUseShadowView() {
        return true;
    }

    /**
     * Turns on the comment input bar used by getUserInfoSuccessBeforeShowCommentView and
     * onSendClick.
     */
    @Override
    protected boolean setUseInputCommentView() {
        return true;
    }

    @Override
    protected int setEmptView() {
        return 0;
    }

    @Override
    protected String setEmptViewErrorMsg() {
        return "";
    }

    /**
     * Switches to another dynamic: it syncs the header, clears the old comments so they are not
     * shown under the new dynamic, then enables pull-to-refresh and triggers a refresh at once.
     */
    public void updateDynamic(DynamicDetailBean dynamicDetailBeanV2) {
        currentDynamicDetail = dynamicDetailBeanV2;
        refreshDynamicView();

        mListDatas.clear();
        refreshData();

        mRefreshlayout.setEnableRefresh(true);
        autoRefresh(0);
    }

    /**
     * Shared state read by almost every method; many of them dereference it without a null check,
     * so it must be set before the view is used.
     */
    private DynamicDetailBean currentDynamicDetail;

    /**
     * Host callbacks: comment count changes, plus like, share and reach taps passed on with the
     * dynamic they apply to.
     */
    public interface OnCommentCountUpdateListener {
        void onCommentCountUpdate(int count);

        void onLikeClicked(DynamicDetailBean dynamicDetailBean);

        void onShareClicked(DynamicDetailBean dynamicDetailBean);

        void onReachClick(DynamicDetailBean dynamicDetailBean);
    }

    /**
     * Called from hideCommentView each time the sheet is closed.
     */
    public interface OnCommentHideListener {
        void onCommentHide();
    }
}
