/*
 * Binds CreateKownledgeFragment's view fields to views looked up by id in a source view, following
 * ButterKnife's Unbinder contract. The constructor fills every field and wires the cover image and
 * the transparent view so their clicks reach target.onViewClicked. unbind then nulls the same
 * fields and detaches those two listeners. The two click views are kept in private fields only so
 * that unbind can reach them after the target's references are cleared. unbind works once per
 * binding, and a second call throws.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class CreateKownledgeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the binding as already released.
   */
  private CreateKownledgeFragment target;

  private View ivKownCoverView;

  private View vTransparentView;

  @UiThread
  public CreateKownledgeFragment_ViewBinding(final CreateKownledgeFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is absent from source. A
    // layout lacking any of these views therefore fails at bind time rather than later through a
    // null field.
    target.mTvKownCover = Utils.findRequiredViewAsType(source, R.id.tv_kownledge_cover, "field 'mTvKownCover'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_kownledge_cover, "field 'mIvKownCover' and method 'onViewClicked'");
    target.mIvKownCover = Utils.castView(view, R.id.iv_kownledge_cover, "field 'mIvKownCover'", ImageView.class);
    ivKownCoverView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on the cover
    // forwards a single click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_transparent, "field 'mVTransparent' and method 'onViewClicked'");
    // Kept as a plain View with no cast, unlike the typed lookups around it.
    target.mVTransparent = view;
    vTransparentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtKownTitle = Utils.findRequiredViewAsType(source, R.id.et_kownledge_title, "field 'mEtKownTitle'", EditText.class);
    target.mEtSimpleIntro = Utils.findRequiredViewAsType(source, R.id.et_simple_intro, "field 'mEtSimpleIntro'", EditText.class);
    target.mEtKownDesc = Utils.findRequiredViewAsType(source, R.id.et_kownledge_desc, "field 'mEtKownDesc'", EditText.class);
    target.mTvLimitLip = Utils.findRequiredViewAsType(source, R.id.tv_limit_tip, "field 'mTvLimitLip'", TextView.class);
    // ol_scroll and iv_price_add are bound as plain View fields, with no type check.
    target.mDvViewGroup = Utils.findRequiredView(source, R.id.ol_scroll, "field 'mDvViewGroup'");
    target.mTvChangeRules = Utils.findRequiredViewAsType(source, R.id.tv_change_rules, "field 'mTvChangeRules'", TextView.class);
    target.mIvPriceAdd = Utils.findRequiredView(source, R.id.iv_price_add, "field 'mIvPriceAdd'");
    target.mEtTakePrice = Utils.findRequiredViewAsType(source, R.id.et_take_price, "field 'mEtTakePrice'", EditText.class);
    target.mEtTakeGold = Utils.findRequiredViewAsType(source, R.id.et_take_gold, "field 'mEtTakeGold'", EditText.class);
    target.mRvKindList = Utils.findRequiredViewAsType(source, R.id.rv_kind_list, "field 'mRvKindList'", RecyclerView.class);
    target.mTvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'mTvPublish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateKownledgeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are nulled, so the guard above trips on any repeat call.
    this.target = null;

    target.mTvKownCover = null;
    target.mIvKownCover = null;
    target.mVTransparent = null;
    target.mEtKownTitle = null;
    target.mEtSimpleIntro = null;
    target.mEtKownDesc = null;
    target.mTvLimitLip = null;
    target.mDvViewGroup = null;
    target.mTvChangeRules = null;
    target.mIvPriceAdd = null;
    target.mEtTakePrice = null;
    target.mEtTakeGold = null;
    target.mRvKindList = null;
    target.mTvPublish = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable after unbind.
    ivKownCoverView.setOnClickListener(null);
    ivKownCoverView = null;
    vTransparentView.setOnClickListener(null);
    vTransparentView = null;
  }
}
