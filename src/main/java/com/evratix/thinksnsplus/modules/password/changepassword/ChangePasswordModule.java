package com.evratix.thinksnsplus.modules.password.changepassword;

import f.h_2;
import f.i_2;

/**
 * Hands the view given by the activity to the presenter constructor; provideView returns that same
 * instance every time.
 */
@h_2
public
class ChangePasswordModule
{
 private final ChangePasswordContract.View view;
 
 public ChangePasswordModule(ChangePasswordContract.View view)
 {
  this.view=view;
 }
 
 @i_2
 ChangePasswordContract.View provideView()
 {
  return this.view;
 }
}
