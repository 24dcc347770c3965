/*
 * Binds the change-password fragment's three input views and its tip view from the layout into
 * fields, and clears them on unbind. All binding happens in the constructor, and unbind must be
 * called at most once.
 */
package com.evratix.thinksnsplus.modules.password.changepassword;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.thinksnsplus.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder
{
 /**
  * Non-null while bound; unbind sets it to null so a repeated call throws.
  */
 private ChangePasswordFragment fragment;
 
 @UiThread
 public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target,View source)
 {
  this.fragment=target;
  target.mEtOldPassword=Utils.findRequiredViewAsType(source,R.id.et_old_password,"field 'mEtOldPassword'",EditText.class);
  target.mEtNewPassword=Utils.findRequiredViewAsType(source,R.id.et_new_password,"field 'mEtNewPassword'",EditText.class);
  // The confirmation field is looked up as the PasswordEditText subtype, so the layout view with
  // this id must be of that class or the lookup throws.
  target.mEtSureNewPassword=Utils.findRequiredViewAsType(source,R.id.et_sure_new_password,"field 'mEtSureNewPassword'",PasswordEditText.class);
  target.mTvErrorTip=Utils.findRequiredViewAsType(source,R.id.tv_error_tip,"field 'mTvErrorTip'",TextView.class);
 }
 
 @Override
 @CallSuper
 public void unbind()
 {
  ChangePasswordFragment changePasswordFragment=fragment;
  if(changePasswordFragment==null) throw new IllegalStateException("Bindings already cleared.");
    fragment=null;
    changePasswordFragment.mEtOldPassword=null;
    changePasswordFragment.mEtNewPassword=null;
    changePasswordFragment.mEtSureNewPassword=null;
    changePasswordFragment.mTvErrorTip=null;
 }
}
