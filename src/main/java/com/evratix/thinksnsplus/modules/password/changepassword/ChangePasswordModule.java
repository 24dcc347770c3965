/*
 * Supplies the contract view handed in at construction to anything in the component that needs
 * one.
 */
package com.evratix.thinksnsplus.modules.password.changepassword;

import dagger.Module;
import dagger.Provides;

@Module
public
class ChangePasswordModule
{
 private final ChangePasswordContract.View view;
 
 public ChangePasswordModule(ChangePasswordContract.View view)
 {
  this.view=view;
 }
 
 @Provides
 ChangePasswordContract.View provideView()
 {
  return this.view;
 }
}
