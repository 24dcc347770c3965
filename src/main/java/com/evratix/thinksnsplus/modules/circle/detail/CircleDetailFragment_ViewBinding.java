/*
 * Ties the circle detail fragment to its inflated layout: the constructor looks up each view once,
 * writes it straight into the fragment's fields, and attaches listeners that call back into the
 * same fragment. The calls must happen in order: the constructor runs once with the inflated root,
 * and unbind runs once when that view hierarchy is let go. The fragment owns the views but reaches
 * them only through these fields, so any use before binding or after unbinding finds null. The
 * five clickable views are also kept here, so unbind can detach their listeners.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.evratix.baseproject.widget.LimitScrollerView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

/**
 * Binds the circle detail's views (fragment_circle) and its click handlers: the toolbar's back,
 * share and more icons, the follow box and the send button go to onViewClicked, a long press on
 * the send button to onViewLongClicked. Every lookup is required, so a missing id throws at bind
 * time naming the field.
 */
public class CircleDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null target is how a second unbind is detected.
   */
  private CircleDetailFragment target;

  /**
   * Kept only for unbind: the anonymous listeners capture the fragment, so the views must drop
   * them.
   */
  private View iv_backView;

  private View iv_shareView;

  private View iv_moreView;

  private View btn_send_postView;

  private View iv_followView;

  /**
   * The source must be the root that holds every id used below; the first lookup that fails
   * throws, and fields assigned before it stay set.
   */
  @UiThread
  public CircleDetailFragment_ViewBinding(final CircleDetailFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, between its lookup and attaching its listener.
    View view;
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, com.futu.courseco.R.id.al_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    // Clickable views are found and cast in two steps so the raw view can take the listener; the
    // description names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, com.futu.courseco.R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, com.futu.courseco.R.id.iv_back, "field 'mIvBack'", ImageView.class);
    iv_backView = view;
    // Debouncing is shared by every DebouncingOnClickListener: after one click is handled, others
    // are dropped until the re-enable posted to the main thread runs. So a quick tap on back and
    // then on share handles only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.futu.courseco.R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, com.futu.courseco.R.id.iv_share, "field 'mIvShare'", ImageView.class);
    iv_shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.futu.courseco.R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
    target.mIvMore = Utils.castView(view, com.futu.courseco.R.id.iv_more, "field 'mIvMore'", ImageView.class);
    iv_moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A lookup that combines the search and the cast; a view of the wrong class throws as a
    // missing one does.
    target.mFeedCountContainer = Utils.findRequiredViewAsType(source, R.id.ll_feed_count_container, "field 'mFeedCountContainer'", LinearLayout.class);
    target.mTvNoRewardHandle = Utils.findRequiredViewAsType(source, R.id.tv_no_reward_handle, "field 'mTvNoRewardHandle'", TextView.class);
    target.mTvNoRewardDec = Utils.findRequiredViewAsType(source, R.id.tv_no_reward_dec, "field 'mTvNoRewardDec'", TextView.class);
    target.mLlTopicNoReward = Utils.findRequiredViewAsType(source, R.id.ll_topic_no_reward, "field 'mLlTopicNoReward'", LinearLayout.class);
    target.mIvCircleHead = Utils.findRequiredViewAsType(source, R.id.iv_circle_head, "field 'mIvCircleHead'", ImageView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvCircleFans = Utils.findRequiredViewAsType(source, R.id.tv_circle_fans, "field 'mTvCircleFans'", TextView.class);
    target.mTvCircleDecNoBg = Utils.findRequiredViewAsType(source, R.id.tv_circle_dec_nobg, "field 'mTvCircleDecNoBg'", TextView.class);
    // The send button is the only view with two handlers, so its description names both methods.
    view = Utils.findRequiredView(source, R.id.btn_send_post, "field 'mBtnSendPost' and method 'onViewClicked' and method 'onViewLongClicked'");
    target.mBtnSendPost = Utils.castView(view, R.id.btn_send_post, "field 'mBtnSendPost'", ImageView.class);
    btn_send_postView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment's return value decides the release: true consumes the press so no click
    // follows, false lets the click fire too.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewLongClicked(p0);
      }
    });
    target.mIvCircleBg = Utils.findRequiredViewAsType(source, R.id.iv_circle_bg, "field 'mIvCircleBg'", ImageView.class);
    target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", LottieAnimationView.class);
    target.mTvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'mTvCircleName'", TextView.class);
    target.mTvCircleLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_circle_liks, "field 'mTvCircleLikeCount'", TextView.class);
    target.mLlBottomContainer = Utils.findRequiredViewAsType(source, com.futu.courseco.R.id.ll_bottom_container, "field 'mLlBottomContainer'", LinearLayout.class);
    target.mTvSuck = Utils.findRequiredViewAsType(source, R.id.tv_suck, "field 'mTvSuck'", TextView.class);
    target.mTvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'mTvReward'", TextView.class);
    // Kept as a plain View with no cast, so any view class in the layout fits.
    target.mRlToolbar = Utils.findRequiredView(source, com.zycx.video.R.id.rl_toolbar, "field 'mRlToolbar'");
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'mIvFollow' and method 'onViewClicked'");
    // As a CheckBox, its checked state has already flipped when onViewClicked runs, so the
    // fragment reads the new state.
    target.mIvFollow = Utils.castView(view, R.id.iv_follow, "field 'mIvFollow'", CheckBox.class);
    iv_followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTopCircleName = Utils.findRequiredViewAsType(source, R.id.tv_top_circle_name, "field 'mTvTopCircleName'", TextView.class);
    target.mUserAvatarView = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.iv_user_avatar, "field 'mUserAvatarView'", UserAvatarView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserDescription = Utils.findRequiredViewAsType(source, R.id.tv_user_description, "field 'mTvUserDescription'", TextView.class);
    target.mTvRewardRank = Utils.findRequiredViewAsType(source, R.id.tv_reward_rank, "field 'mTvRewardRank'", TextView.class);
    target.mLlCircleRewardUser = Utils.findRequiredViewAsType(source, R.id.ll_circle_reward_user, "field 'mLlCircleRewardUser'", LinearLayout.class);
    target.mRvJoinUser = Utils.findRequiredViewAsType(source, R.id.rv_join_user, "field 'mRvJoinUser'", RecyclerView.class);
    target.mTvCircleDec = Utils.findRequiredViewAsType(source, R.id.tv_circle_dec, "field 'mTvCircleDec'", TextView.class);
    target.mIvMoreRank = Utils.findRequiredViewAsType(source, R.id.iv_more_rank, "field 'mIvMoreRank'", ImageView.class);
    target.mLineDesc = Utils.findRequiredView(source, R.id.line_desc, "field 'mLineDesc'");
    target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    target.mListContainer = Utils.findRequiredViewAsType(source, R.id.ll_list_container, "field 'mListContainer'", LinearLayout.class);
    target.mLineRewardLog = Utils.findRequiredView(source, R.id.line_reward_log, "field 'mLineRewardLog'");
    target.mLimitScrollerView = Utils.findRequiredViewAsType(source, R.id.limitScroll, "field 'mLimitScrollerView'", LimitScrollerView.class);
    target.mLimitScrollerViewContainer = Utils.findRequiredViewAsType(source, R.id.ll_limitScroll, "field 'mLimitScrollerViewContainer'", LinearLayout.class);
    target.mIvTopicBgShadowBottom = Utils.findRequiredView(source, R.id.iv_background_cover_bottom_hint, "field 'mIvTopicBgShadowBottom'");
  }

  /**
   * Must be called once, after the fragment stops using its views; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    CircleDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the bindings count as cleared even if a later line throws.
    this.target = null;

    // Every bound field goes back to null, so the fragment no longer keeps the old view hierarchy;
    // fragment code that touches these fields afterwards gets a null pointer.
    target.mAppBarLayout = null;
    target.mIvBack = null;
    target.mIvShare = null;
    target.mIvMore = null;
    target.mFeedCountContainer = null;
    target.mTvNoRewardHandle = null;
    target.mTvNoRewardDec = null;
    target.mLlTopicNoReward = null;
    target.mIvCircleHead = null;
    target.mTvCount = null;
    target.mTvCircleFans = null;
    target.mTvCircleDecNoBg = null;
    target.mBtnSendPost = null;
    target.mIvCircleBg = null;
    target.mTvFollow = null;
    target.mTvCircleName = null;
    target.mTvCircleLikeCount = null;
    target.mLlBottomContainer = null;
    target.mTvSuck = null;
    target.mTvReward = null;
    target.mRlToolbar = null;
    target.mIvFollow = null;
    target.mTvTopCircleName = null;
    target.mUserAvatarView = null;
    target.mTvUserName = null;
    target.mTvUserDescription = null;
    target.mTvRewardRank = null;
    target.mLlCircleRewardUser = null;
    target.mRvJoinUser = null;
    target.mTvCircleDec = null;
    target.mIvMoreRank = null;
    target.mLineDesc = null;
    target.mIvRefresh = null;
    target.mListContainer = null;
    target.mLineRewardLog = null;
    target.mLimitScrollerView = null;
    target.mLimitScrollerViewContainer = null;
    target.mIvTopicBgShadowBottom = null;

    // Removing the listeners breaks the path from each view back to the fragment, which each
    // anonymous listener holds as target.
    iv_backView.setOnClickListener(null);
    iv_backView = null;
    iv_shareView.setOnClickListener(null);
    iv_shareView = null;
    iv_moreView.setOnClickListener(null);
    iv_moreView = null;
    // Both the click and the long-click listener are removed from the send button, matching the
    // two set in the constructor.
    btn_send_postView.setOnClickListener(null);
    btn_send_postView.setOnLongClickListener(null);
    btn_send_postView = null;
    iv_followView.setOnClickListener(null);
    iv_followView = null;
  }
}
