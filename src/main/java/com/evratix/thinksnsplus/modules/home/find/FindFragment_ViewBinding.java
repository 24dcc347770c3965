/*
 * Connects a FindFragment's layout views to its fields and its onClick method, and undoes that on
 * unbind. The constructor looks up each view by id in the source view. Ten views are stored as
 * CombinationButton fields and get a click listener. limitScroll and mFlRank are stored without a
 * listener, and three more views get only a listener. Every listener forwards to target.onClick
 * with the clicked view, so the fragment has to tell them apart by view id. Each clickable view is
 * also kept in a private field, so that unbind can remove its listener later.
 */
package com.evratix.thinksnsplus.modules.home.find;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.LimitScrollerView;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;

public class FindFragment_ViewBinding implements Unbinder {
  /**
   * This field is non-null only while bindings are live, and unbind uses it to refuse a second
   * call.
   */
  private FindFragment target;

  /**
   * This and the twelve View fields below hold the views that got listeners, so unbind can detach
   * them without looking the views up again.
   */
  private View findInfoView;

  private View findFollowCircleView;

  private View findBuyView;

  private View findQatopicView;

  private View findKownledgeView;

  private View findEarnGoldView;

  private View findCityView;

  private View findPersonView;

  private View commentFeedView;

  private View talentPoolView;

  private View findTopicView;

  private View findEidtorView;

  private View findLikedView;

  /**
   * Must run on the UI thread after the fragment's layout is inflated, because every lookup below
   * fails when its id is absent from source.
   */
  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    // The description string only serves the error message that findRequiredView raises when
    // R.id.find_info is not found in source.
    view = Utils.findRequiredView(source, R.id.find_info, "field 'mFindInfo' and method 'onClick'");
    // castView fails if the view found is not a CombinationButton, so changing the widget type in
    // the layout breaks binding here.
    target.mFindInfo = Utils.castView(view, R.id.find_info, "field 'mFindInfo'", CombinationButton.class);
    findInfoView = view;
    // DebouncingOnClickListener ignores quick repeat clicks. Each anonymous listener holds the
    // fragment, which is why unbind clears them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_follow_circle, "field 'mFindFollowCircle' and method 'onClick'");
    target.mFindFollowCircle = Utils.castView(view, R.id.find_follow_circle, "field 'mFindFollowCircle'", CombinationButton.class);
    findFollowCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_buy, "field 'mFindBuy' and method 'onClick'");
    target.mFindBuy = Utils.castView(view, R.id.find_buy, "field 'mFindBuy'", CombinationButton.class);
    findBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id find_qatopic is bound to a field named mFindBuyQatopic, and both names appear in the
    // description used for errors.
    view = Utils.findRequiredView(source, R.id.find_qatopic, "field 'mFindBuyQatopic' and method 'onClick'");
    target.mFindBuyQatopic = Utils.castView(view, R.id.find_qatopic, "field 'mFindBuyQatopic'", CombinationButton.class);
    findQatopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_kownledge, "field 'mFindKownledge' and method 'onClick'");
    target.mFindKownledge = Utils.castView(view, R.id.find_kownledge, "field 'mFindKownledge'", CombinationButton.class);
    findKownledgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_earn_gold, "field 'mFindEarnGold' and method 'onClick'");
    target.mFindEarnGold = Utils.castView(view, R.id.find_earn_gold, "field 'mFindEarnGold'", CombinationButton.class);
    findEarnGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_city, "field 'mFindCity' and method 'onClick'");
    target.mFindCity = Utils.castView(view, R.id.find_city, "field 'mFindCity'", CombinationButton.class);
    findCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_person, "field 'mFindPerson' and method 'onClick'");
    target.mFindPerson = Utils.castView(view, R.id.find_person, "field 'mFindPerson'", CombinationButton.class);
    findPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_feed, "field 'mCommentFeed' and method 'onClick'");
    target.mCommentFeed = Utils.castView(view, R.id.comment_feed, "field 'mCommentFeed'", CombinationButton.class);
    commentFeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.talent_pool, "field 'mTalentPool' and method 'onClick'");
    target.mTalentPool = Utils.castView(view, R.id.talent_pool, "field 'mTalentPool'", CombinationButton.class);
    talentPoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one step. This view gets a field but no click
    // handler.
    target.limitScroll = Utils.findRequiredViewAsType(source, R.id.find_limitScroll, "field 'limitScroll'", LimitScrollerView.class);
    // mFlRank is kept as a plain View with no cast and no listener.
    target.mFlRank = Utils.findRequiredView(source, R.id.fl_rank, "field 'mFlRank'");
    // This view and the next two are bound only for clicks, with no fragment field, so unbind has
    // no target field to clear for them.
    view = Utils.findRequiredView(source, R.id.find_topic, "method 'onClick'");
    findTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_eidtor, "method 'onClick'");
    findEidtorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_liked, "method 'onClick'");
    findLikedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the check above even if a
    // step below throws.
    this.target = null;
    target.mFindInfo = null;
    target.mFindFollowCircle = null;
    target.mFindBuy = null;
    target.mFindBuyQatopic = null;
    target.mFindKownledge = null;
    target.mFindEarnGold = null;
    target.mFindCity = null;
    target.mFindPerson = null;
    target.mCommentFeed = null;
    target.mTalentPool = null;
    target.limitScroll = null;
    target.mFlRank = null;

    // Removing each listener drops its captured reference to the fragment, and nulling the field
    // releases the view from this binding.
    findInfoView.setOnClickListener(null);
    findInfoView = null;
    findFollowCircleView.setOnClickListener(null);
    findFollowCircleView = null;
    findBuyView.setOnClickListener(null);
    findBuyView = null;
    findQatopicView.setOnClickListener(null);
    findQatopicView = null;
    findKownledgeView.setOnClickListener(null);
    findKownledgeView = null;
    findEarnGoldView.setOnClickListener(null);
    findEarnGoldView = null;
    findCityView.setOnClickListener(null);
    findCityView = null;
    findPersonView.setOnClickListener(null);
    findPersonView = null;
    commentFeedView.setOnClickListener(null);
    commentFeedView = null;
    talentPoolView.setOnClickListener(null);
    talentPoolView = null;
    findTopicView.setOnClickListener(null);
    findTopicView = null;
    findEidtorView.setOnClickListener(null);
    findEidtorView = null;
    findLikedView.setOnClickListener(null);
    findLikedView = null;
  }
}
