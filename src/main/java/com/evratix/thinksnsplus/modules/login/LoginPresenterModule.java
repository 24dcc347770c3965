/*
 * Dagger module that holds the login view given to its constructor and supplies it unchanged as
 * LoginContract.View.
 */
package com.evratix.thinksnsplus.modules.login;

import dagger.Module;
import dagger.Provides;

/**
 * Presennter 注入
 */
@Module
public class LoginPresenterModule {

  private LoginContract.View mView;

  public LoginPresenterModule(LoginContract.View view) {
    mView = view;
  }

  @Provides
  LoginContract.View provideView() {
    return mView;
  }
}
