/*
 * Connects a RechargeFragment's view fields to the views under a given layout root and later
 * releases them. The constructor looks up each id under source and assigns the typed view to the
 * fragment; unbind clears the same ten fields and drops the fragment reference, so a binding can
 * be cleared only once.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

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

import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;

public class RechargeFragment_ViewBinding implements Unbinder {
  private RechargeFragment target;

  @UiThread
  public RechargeFragment_ViewBinding(RechargeFragment target, View source) {
    this.target = target;

    target.mLlRechargeChooseMoneyItem = Utils.findRequiredViewAsType(source, R.id.ll_recharge_choose_money_item, "field 'mLlRechargeChooseMoneyItem'", LinearLayout.class);
    target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
    target.mRbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'mRbThree'", RadioButton.class);
    // This id and the next one are read from another package's R class, unlike the rest.
    target.mRbDaysGroup = Utils.findRequiredViewAsType(source, com.futu.courseco.R.id.rb_days_group, "field 'mRbDaysGroup'", RadioGroup.class);
    target.mTvChooseTip = Utils.findRequiredViewAsType(source, com.futu.courseco.R.id.tv_choose_tip, "field 'mTvChooseTip'", TextView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mBtRechargeStyle = Utils.findRequiredViewAsType(source, R.id.bt_recharge_style, "field 'mBtRechargeStyle'", CombinationButton.class);
    target.mBtTop = Utils.findRequiredViewAsType(source, R.id.bt_top, "field 'mBtTop'", TextView.class);
    target.mCustomMoney = Utils.findRequiredViewAsType(source, R.id.tv_custom_money, "field 'mCustomMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeFragment target = this.target;
    // A second unbind reaches this throw because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlRechargeChooseMoneyItem = null;
    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRbThree = null;
    target.mRbDaysGroup = null;
    target.mTvChooseTip = null;
    target.mEtInput = null;
    target.mBtRechargeStyle = null;
    target.mBtTop = null;
    target.mCustomMoney = null;
  }
}
