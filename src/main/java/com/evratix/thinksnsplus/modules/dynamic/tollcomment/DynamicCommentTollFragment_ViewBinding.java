/*
 * Looks up DynamicCommentTollFragment's views under a root view and stores them in its fields;
 * unbind sets them back to null. Every lookup is required, so a layout that lacks any id, or holds
 * it with another view type, makes construction throw IllegalStateException. No click listener is
 * attached here, so unbind has nothing to detach.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futu.courseco.R;

public class DynamicCommentTollFragment_ViewBinding implements Unbinder {
  private DynamicCommentTollFragment target;

  @UiThread
  public DynamicCommentTollFragment_ViewBinding(DynamicCommentTollFragment target, View source) {
    this.target = target;

    // tv_choose_tip and rb_days_group resolve through the imported R class, while the other ids
    // are qualified with com.evratix.thinksnsplus.R.
    target.mTvChooseTip = Utils.findRequiredViewAsType(source, R.id.tv_choose_tip, "field 'mTvChooseTip'", TextView.class);
    target.mRbOne = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rb_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
    target.mRbThree = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rb_three, "field 'mRbThree'", RadioButton.class);
    target.mRbDaysGroup = Utils.findRequiredViewAsType(source, R.id.rb_days_group, "field 'mRbDaysGroup'", RadioGroup.class);
    target.mLlCommentChooseMoneyItem = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_comment_choose_money_item, "field 'mLlCommentChooseMoneyItem'", LinearLayout.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mBtTop = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.bt_top, "field 'mBtTop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicCommentTollFragment target = this.target;
    // Because target is cleared before the fields, any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChooseTip = null;
    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRbThree = null;
    target.mRbDaysGroup = null;
    target.mLlCommentChooseMoneyItem = null;
    target.mEtInput = null;
    target.mBtTop = null;
  }
}
