/*
 * Hosts the change-password fragment and wires its presenter through a component built from the
 * app-wide component and a module.
 */
package com.evratix.thinksnsplus.modules.password.changepassword;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class ChangePasswordActivity extends TSActivity<ChangePasswordPresenter, ChangePasswordFragment>
{
 @Override
 protected ChangePasswordFragment getFragment()
 {
  return ChangePasswordFragment.newInstance();
 }
 
 @Override
 protected void componentInject()
 {
  // The container fragment is passed as the view the presenter will talk to.
  DaggerChangePasswordComponent.builder().setAppComponent(AppApplication.AppComponentHolder.getAppComponent()).setModule(new ChangePasswordModule(this.mContanierFragment)).build().inject(this);
 }
}
