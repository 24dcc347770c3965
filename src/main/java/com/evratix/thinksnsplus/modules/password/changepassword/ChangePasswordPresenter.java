/*
 * Validates a change-password request locally and, when it passes, sends the old and new password
 * to the repository and reports the outcome through the view. The checks run in order and stop at
 * the first failure, so the user sees one message at a time.
 */
package com.evratix.thinksnsplus.modules.password.changepassword;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository;

import javax.inject.Inject;

@FragmentScoped
public class ChangePasswordPresenter extends BaseWalletPresenter<ChangePasswordContract.View> implements ChangePasswordContract.Presenter
{
 @Inject
 CommonRepository passwordRepository;
 
 @Inject
 public ChangePasswordPresenter(ChangePasswordContract.View rootView)
 {
  super(rootView);
 }
 
 // Shows the hint and returns true when the password is shorter than the minimum length
 private boolean checkPasswordLength(String password,String hint)
 {
  // The minimum comes from an integer resource read on each call. A null password throws here
  // because length() is called on it.
  if(password.length()<this.mContext.getResources().getInteger(R.integer.password_min_length))
  {
   this.rootView.showMessage(hint);
   return true;
  }
  return false;
 }
 
 @Override
 public void changePassword(String oldPassword,String newPassword,String sureNessword)
 {
  if(checkPasswordLength(oldPassword,this.mContext.getString(R.string.old_password_toast_hint)))
    return;
  if(checkPasswordLength(newPassword,this.mContext.getString(R.string.new_password_toast_hint)))
    return;
  if(checkPasswordLength(sureNessword,this.mContext.getString(R.string.sure_new_password_toast_hint)))
    return;
  // The length checks come first, so two equal but short passwords get the length hint rather than
  // a match result. The comparison is case-sensitive.
  if(!newPassword.equals(sureNessword))
  {
   this.rootView.showMessage(this.mContext.getString(R.string.password_diffrent));
   return;
  }
  // Success, a server-reported failure and a thrown error each end in exactly one view message. A
  // failure shows the server's text as given.
  addSubscription(this.passwordRepository.changePasswordV2(oldPassword,newPassword).subscribe(new BaseSubscriber<Object>(){
   @Override
   protected void onSuccess(Object data)
   {
    ((ChangePasswordContract.View)ChangePasswordPresenter.this.rootView).showSnackSuccessMessage(ChangePasswordPresenter.this.mContext.getString(R.string.change_success));
   }
   
   @Override
   protected void onFailure(String message,int code)
   {
    ((ChangePasswordContract.View)ChangePasswordPresenter.this.rootView).showMessage(message);
   }
   
   @Override
   protected void onException(Throwable throwable)
   {
    throwable.printStackTrace();
    ((ChangePasswordContract.View)ChangePasswordPresenter.this.rootView).showMessage(ChangePasswordPresenter.this.mContext.getString(R.string.err_net_not_work));
   }
  }));
 }
 
 @Override
 public void onStart()
 {
 }
}
