/*
 * Ties ExpressInputFragment's view fields to views in its inflated layout by id, and clears them
 * again. The constructor fails if any required id is missing or holds a view of another type.
 * unbind nulls every field and may run only once.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class ExpressInputFragment_ViewBinding implements Unbinder {
  private ExpressInputFragment target;

  @UiThread
  public ExpressInputFragment_ViewBinding(ExpressInputFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id, checks the type and casts the view. The quoted field
    // name is used in its error message.
    target.mEtExpressContent = Utils.findRequiredViewAsType(source, R.id.et_express_content, "field 'mEtExpressContent'", EditText.class);
    target.mTxtChooseExpress = Utils.findRequiredViewAsType(source, R.id.txt_choose_express, "field 'mTxtChooseExpress'", TextView.class);
    target.mRlInputNumber = Utils.findRequiredViewAsType(source, R.id.rl_input_number, "field 'mRlInputNumber'", RelativeLayout.class);
    target.mLlInputNumbers = Utils.findRequiredViewAsType(source, R.id.ll_input_numbers, "field 'mLlInputNumbers'", LinearLayout.class);
    target.mEtSingleNumber = Utils.findRequiredViewAsType(source, R.id.et_express_number, "field 'mEtSingleNumber'", EditText.class);
    target.mTxtSubmit = Utils.findRequiredViewAsType(source, R.id.txt_submit, "field 'mTxtSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressInputFragment target = this.target;
    // A second unbind finds target already null and throws, because the first call clears it
    // before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtExpressContent = null;
    target.mTxtChooseExpress = null;
    target.mRlInputNumber = null;
    target.mLlInputNumbers = null;
    target.mEtSingleNumber = null;
    target.mTxtSubmit = null;
  }
}
