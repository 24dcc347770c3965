/*
 * Connects the fragment's view fields to their layout widgets on construction and sets them all
 * back to null on unbind, so the fragment keeps no widget references after teardown.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.thinksnsplus.R;

public class CompleteAccountFragment_ViewBinding implements Unbinder {
  private CompleteAccountFragment target;

  @UiThread
  public CompleteAccountFragment_ViewBinding(CompleteAccountFragment target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is missing from source or
    // the widget has a different type, so a layout mismatch shows up at bind time.
    target.mEtLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtLoginPhone'", EditText.class);
    target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
    target.mAppRule = Utils.findRequiredViewAsType(source, R.id.tv_app_rule, "field 'mAppRule'", TextView.class);
    target.mBtLoginLogin = Utils.findRequiredViewAsType(source, R.id.bt_login_login, "field 'mBtLoginLogin'", LoadingButton.class);
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteAccountFragment target = this.target;
    // A second unbind throws, because the first one set target to null before clearing the fields;
    // unbinding is allowed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtLoginPhone = null;
    target.mTvErrorTip = null;
    target.mAppRule = null;
    target.mBtLoginLogin = null;
    target.mIvCheck = null;
  }
}
