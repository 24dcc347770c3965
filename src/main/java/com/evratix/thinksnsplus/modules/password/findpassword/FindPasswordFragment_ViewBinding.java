/*
 * Links the fragment's widget fields to views in its layout and later clears those links. The
 * constructor looks up each of eleven ids in the source view and casts each one to the field's
 * declared type. It fails at once if any view is missing or of the wrong type. unbind nulls the
 * same fields and may run only once.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.thinksnsplus.R;

public class FindPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private FindPasswordFragment target;

  @UiThread
  public FindPasswordFragment_ViewBinding(FindPasswordFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException, quoting the field description string, if the id is absent or
    // the view has a different class; the strings serve only those messages.
    target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", DeleteEditText.class);
    target.mBtSendVertifyCode = Utils.findRequiredViewAsType(source, R.id.bt_send_vertify_code, "field 'mBtSendVertifyCode'", TextView.class);
    target.mIvVertifyLoading = Utils.findRequiredViewAsType(source, R.id.iv_vertify_loading, "field 'mIvVertifyLoading'", ImageView.class);
    target.mRlSendVertifyCodeContainer = Utils.findRequiredViewAsType(source, R.id.rl_send_vertify_code_container, "field 'mRlSendVertifyCodeContainer'", RelativeLayout.class);
    target.mEtVertifyCode = Utils.findRequiredViewAsType(source, R.id.et_vertify_code, "field 'mEtVertifyCode'", DeleteEditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", PasswordEditText.class);
    target.mBtSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'mBtSure'", LoadingButton.class);
    // The phone and email sections are both bound every time, so the layout must contain both
    // containers whichever one is shown.
    target.mLlFindByPhone = Utils.findRequiredViewAsType(source, R.id.ll_find_by_phone, "field 'mLlFindByPhone'", LinearLayout.class);
    target.mEtEmial = Utils.findRequiredViewAsType(source,R.id.et_emial, "field 'mEtEmial'", DeleteEditText.class);
    target.mLlFindByEmail = Utils.findRequiredViewAsType(source, R.id.ll_find_by_email, "field 'mLlFindByEmail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the already-cleared check and the nulling act on one reference.
    FindPasswordFragment target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every widget reference so the fragment object no longer holds its views after
    // unbinding.
    target.mTvErrorTip = null;
    target.mEtPhone = null;
    target.mBtSendVertifyCode = null;
    target.mIvVertifyLoading = null;
    target.mRlSendVertifyCodeContainer = null;
    target.mEtVertifyCode = null;
    target.mEtPassword = null;
    target.mBtSure = null;
    target.mLlFindByPhone = null;
    target.mEtEmial = null;
    target.mLlFindByEmail = null;
  }
}
